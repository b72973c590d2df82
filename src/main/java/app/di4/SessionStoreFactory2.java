/*
 * Builds the ObserverInputMapper for the first definition registered in AppModules' own module,
 * wrapping an Observer resolved from the receiving scope.
 */
package app.di4;

import app.observer.Observer;
import app.mapping.ObserverInputMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionStoreFactory2 extends Lambda implements Function2 {
   public static final SessionStoreFactory2 INSTANCE = new SessionStoreFactory2();

   public SessionStoreFactory2() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The parameter holder is checked but never read. Only the Observer lookup can fail, in
      // which case Koin throws before any mapper exists.
      return new ObserverInputMapper((Observer)$this$factory.get(Reflection.getOrCreateKotlinClass(Observer.class), null, null));
   }
}
