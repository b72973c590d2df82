/*
 * Supplies a new ConfigFileLoader on each call, built on the PublisherConfigApi resolved from the
 * scope.
 */
package app.di;

import app.config2.ConfigFileLoader;
import app.network3.PublisherConfigApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ReaderFactory extends Lambda implements Function2 {
   public static final ReaderFactory INSTANCE = new ReaderFactory();


   public ReaderFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return (Object)this.invoke((Scope)scope, (ParametersHolder)parameters);
   }

   public final ConfigFileLoader invoke(Scope scope, ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // PublisherConfigApi is requested without a qualifier, while AuxiliaryServiceAccessor builds
      // one from the auxiliary Retrofit; the two connect only through how the definitions are
      // registered.
      return new ConfigFileLoader((PublisherConfigApi)scope.get(Reflection.getOrCreateKotlinClass(PublisherConfigApi.class), null, null));
   }
}
