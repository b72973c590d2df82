/*
 * Supplies a new FeedbackRepository on each call, built on the FeedbackApi resolved from the scope
 * without a qualifier; the call parameters are only null-checked.
 */
package app.di;

import app.network3.FeedbackApi;

import feedback.FeedbackRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ViewModelFactory extends Lambda implements Function2 {
   public static final ViewModelFactory INSTANCE = new ViewModelFactory();


   public ViewModelFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((Scope)scope, (ParametersHolder)parameters);
   }

   public final FeedbackRepository invoke(Scope scope, ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // A missing FeedbackApi binding makes the scope lookup throw before any repository is
      // constructed.
      return new FeedbackRepository((FeedbackApi)scope.get(Reflection.getOrCreateKotlinClass(FeedbackApi.class), null, null));
   }
}
