/*
 * Creates the PublisherConfigApi client from the Retrofit bound under the auxiliary qualifier,
 * after checking that the scope and parameters are non-null.
 */
package app.di;

import app.network3.PublisherConfigApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

public final class AuxiliaryServiceAccessor extends Lambda implements Function2 {
   public static final AuxiliaryServiceAccessor INSTANCE = new AuxiliaryServiceAccessor();


   public AuxiliaryServiceAccessor() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((Scope)scope, (ParametersHolder)parameters);
   }

   public final PublisherConfigApi invoke(Scope scope, ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      StringQualifier qualifier = Qualifiers.auxiliaryQualifier;
      // The qualifier selects the Retrofit registered as auxiliary; dropping it would make the
      // scope look up a Retrofit with no qualifier instead, which may be configured differently or
      // not bound at all.
      return (PublisherConfigApi)((Retrofit)scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(PublisherConfigApi.class);
   }
}
