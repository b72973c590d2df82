/*
 * Builds a new FeedbackPoster on each call from three collaborators resolved from the scope: the
 * Android Context, the FeedbackApi client and the Moshi instance, all looked up without
 * qualifiers. The typed invoke does the work; the untyped one only casts its arguments and
 * forwards them, throwing ClassCastException on other types.
 */
package app.di;

import android.content.Context;

import app.data.FeedbackPoster;
import app.network3.FeedbackApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import com.squareup.moshi.Moshi;
import org.koin.core.parameter.ParametersHolder;

public final class ContextBundleFactory extends Lambda implements Function2 {
   public static final ContextBundleFactory INSTANCE = new ContextBundleFactory();


   public ContextBundleFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((Scope)scope, (ParametersHolder)parameters);
   }

   /**
    * Resolves the constructor arguments in order: Context, then FeedbackApi, then the Moshi
    * binding. Any missing binding makes FeedbackPoster resolution fail.
    */
   public final FeedbackPoster invoke(Scope scope, ParametersHolder parameters) {
      // The parameters holder is only null-checked; none of its values reach the FeedbackPoster.
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new FeedbackPoster((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (FeedbackApi)scope.get(Reflection.getOrCreateKotlinClass(FeedbackApi.class), null, null), (Moshi)scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));
   }
}
