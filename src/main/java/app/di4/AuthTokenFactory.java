/*
 * Builds a GetTopicsForGroup from the LocalValidator that the Koin scope resolves. The parameters
 * argument is never read, so each call gives a new object wired to whatever the scope returns for
 * LocalValidator.
 */
package app.di4;

import group.GetTopicsForGroup;
import app.topic.LocalValidator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds a {@link GetTopicsForGroup}. */
public final class AuthTokenFactory extends Lambda implements Function2 {
    public static final AuthTokenFactory INSTANCE = new AuthTokenFactory();

    public AuthTokenFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        return new GetTopicsForGroup((LocalValidator) factory.get(Reflection.getOrCreateKotlinClass(LocalValidator.class), null, null));
    }
}
