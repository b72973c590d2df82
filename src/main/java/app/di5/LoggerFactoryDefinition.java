/*
 * Koin factory definition that creates a new core Logger on each call, ignoring the scope and
 * parameters beyond their null checks; the untyped invoke casts both arguments and forwards.
 */
package app.di5;

import core.Logger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LoggerFactoryDefinition extends Lambda implements Function2 {
    public static final LoggerFactoryDefinition INSTANCE = new LoggerFactoryDefinition();

    public LoggerFactoryDefinition() {
        super(2);
    }

    public final Logger invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        return new Logger();
    }

    @Override
    public Object invoke(Object receiver, Object p2) {
        return this.invoke((Scope) receiver, (ParametersHolder) p2);
    }
}
