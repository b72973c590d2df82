package app.di;

import app.network3.PublisherConfigApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class AuxiliaryServiceAccessor extends Lambda implements Function2 {
   public static final AuxiliaryServiceAccessor INSTANCE = new AuxiliaryServiceAccessor();


   public AuxiliaryServiceAccessor() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((Scope)scope, (uf.a_2)parameters);
   }

   /**
    * PublisherConfigApi is created from the auxiliary-qualified Retrofit. Using another qualifier
    * would bind it to a different instance.
    */
   public final PublisherConfigApi invoke(Scope scope, uf.a_2 parameters) {
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      vf.b_2 qualifier = Qualifiers.auxiliaryQualifier;
      return (PublisherConfigApi)((Retrofit)scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(PublisherConfigApi.class);
   }
}
