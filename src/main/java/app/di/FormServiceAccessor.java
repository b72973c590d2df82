/*
 * Creates the FeedbackApi client from the Retrofit bound under the form qualifier. Several
 * factories in this package request the FeedbackApi type from the scope.
 */
package app.di;

import app.network3.FeedbackApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

public final class FormServiceAccessor extends Lambda implements Function2 {
   public static final FormServiceAccessor INSTANCE = new FormServiceAccessor();


   public FormServiceAccessor() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((Scope)scope, (ParametersHolder)parameters);
   }

   public final FeedbackApi invoke(Scope scope, ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      StringQualifier qualifier = Qualifiers.formQualifier;
      // create returns a Retrofit-generated implementation of the interface, and its calls go
      // through the form Retrofit's client and converters.
      return (FeedbackApi)((Retrofit)scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(FeedbackApi.class);
   }
}
