/*
 * Supplies a new JsonServiceSource on each call, wrapping the FeedbackApi resolved from the scope
 * without a qualifier.
 */
package app.di;

import app.data.JsonServiceSource;
import app.network3.FeedbackApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ListFactory extends Lambda implements Function2 {
   public static final ListFactory INSTANCE = new ListFactory();


   public ListFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((Scope)scope, (ParametersHolder)parameters);
   }

   public final JsonServiceSource invoke(Scope scope, ParametersHolder parameters) {
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The lookup runs inside each invoke, so a missing FeedbackApi binding only shows up when a
      // JsonServiceSource is requested.
      return new JsonServiceSource((FeedbackApi)scope.get(Reflection.getOrCreateKotlinClass(FeedbackApi.class), null, null));
   }
}
