/*
 * Produces the FeedApi client by asking Retrofit to create an implementation of the FeedApi
 * interface.
 */
package app.di;

import app.network3.FeedApi;
import app.di5.DependencyResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import org.koin.core.parameter.ParametersHolder;

public final class ArticleStoreAccessor extends Lambda implements Function2 {
   public static final ArticleStoreAccessor INSTANCE = new ArticleStoreAccessor();


   public ArticleStoreAccessor() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((Scope)scope, (ParametersHolder)parameters);
   }

   public final FeedApi invoke(Scope scope, ParametersHolder parameters) {
      // The Retrofit is fetched with no qualifier through DependencyResolver, so the FeedApi uses
      // the Retrofit bound without a qualifier, not the form or auxiliary ones.
      return (FeedApi)((Retrofit)DependencyResolver.resolveDependency(scope, "$this$single", parameters, "it", Retrofit.class, null, null)).create(FeedApi.class);
   }
}
