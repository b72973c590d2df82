/*
 * Builds a SendForm for the SendForm definition in AppModules. It resolves an Android Context and
 * a FeedbackPoster from the receiving scope and passes them in that order.
 */
package app.di4;

import android.content.Context;

import app.data.FeedbackPoster;
import app.form.SendForm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextServiceFactory extends Lambda implements Function2 {
   public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

   public ContextServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Java evaluates arguments left to right, so a failed Context lookup throws before
      // FeedbackPoster is ever requested. Both lookups repeat on every call because the definition
      // is a factory.
      return new SendForm((Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
         (FeedbackPoster)$this$factory.get(Reflection.getOrCreateKotlinClass(FeedbackPoster.class), null, null));
   }
}
