/*
 * Creates the PublisherApi client from the Retrofit with no qualifier, fetched through
 * DependencyResolver.
 */
package app.di;

import app.network3.PublisherApi;
import app.di5.DependencyResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import org.koin.core.parameter.ParametersHolder;

public final class ServiceFactoryAccessor extends Lambda implements Function2 {
   public static final ServiceFactoryAccessor INSTANCE = new ServiceFactoryAccessor();


   public ServiceFactoryAccessor() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((Scope)scope, (ParametersHolder)parameters);
   }

   public final PublisherApi invoke(Scope scope, ParametersHolder parameters) {
      // Retrofit.create is called on each invoke, so a new PublisherApi implementation is returned
      // each time instead of an earlier one being reused here.
      return (PublisherApi)((Retrofit)DependencyResolver.resolveDependency(scope, "$this$factory", parameters, "it", Retrofit.class, null, null)).create(PublisherApi.class);
   }
}
