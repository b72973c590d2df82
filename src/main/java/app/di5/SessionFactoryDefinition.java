/*
 * Koin factory definition that constructs a new core Session on each call, using nothing from the
 * scope or parameters beyond null checks; the untyped invoke casts its two arguments and forwards.
 */
package app.di5;

import core.Session;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionFactoryDefinition extends Lambda implements Function2 {
    public static final SessionFactoryDefinition INSTANCE = new SessionFactoryDefinition();

    public SessionFactoryDefinition() {
        super(2);
    }

    public final Session invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        return new Session();
    }

    @Override
    public Object invoke(Object receiver, Object p2) {
        return this.invoke((Scope) receiver, (ParametersHolder) p2);
    }
}
