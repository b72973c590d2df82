/*
 * Koin factory definition returning a new core State per call, with the scope and parameters only
 * null-checked; the untyped invoke casts both arguments and delegates.
 */
package app.di5;

import core.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StateFactoryDefinition extends Lambda implements Function2 {
    public static final StateFactoryDefinition INSTANCE = new StateFactoryDefinition();

    public StateFactoryDefinition() {
        super(2);
    }

    public final State invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        return new State();
    }

    @Override
    public Object invoke(Object receiver, Object p2) {
        return this.invoke((Scope) receiver, (ParametersHolder) p2);
    }
}
