/*
 * Builds a RemoveLabel for Koin. When the RemoveLabel factory definition in AppModules is
 * resolved, Koin calls invoke with the requesting scope, and that scope supplies the DeleteLabel
 * the new object wraps.
 */
package app.di4;

import app.label.RemoveLabel;
import app.label.usecase.DeleteLabel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountRepositoryFactory extends Lambda implements Function2 {
   public static final AccountRepositoryFactory INSTANCE = new AccountRepositoryFactory();

   public AccountRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      // Neither argument may be null. The parameter holder is checked but never read, so callers
      // need not pass any parameters.
      Intrinsics.checkNotNullParameter(it, "it");
      return new RemoveLabel((DeleteLabel)$this$factory.get(Reflection.getOrCreateKotlinClass(DeleteLabel.class), null, null));
   }
}
