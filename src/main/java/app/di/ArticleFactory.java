/*
 * Supplies a new GetArticles on each call, built on the FeedApi that the scope resolves without a
 * qualifier.
 */
package app.di;

import app.articles.GetArticles;
import app.network3.FeedApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ArticleFactory extends Lambda implements Function2 {
   public static final ArticleFactory INSTANCE = new ArticleFactory();


   public ArticleFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // Bridge for the untyped Function2 call: it casts both arguments and delegates, so anything
      // other than a Scope and a ParametersHolder throws ClassCastException.
      return this.invoke((Scope)scope, (ParametersHolder)parameters);
   }

   public final GetArticles invoke(Scope scope, ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new GetArticles((FeedApi)scope.get(Reflection.getOrCreateKotlinClass(FeedApi.class), null, null));
   }
}
