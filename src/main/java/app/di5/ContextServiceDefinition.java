/*
 * Koin definition function that wraps the scope's Context in a new ResourceReader.
 */
package app.di5;

import android.content.Context;

import app.config.ResourceReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextServiceDefinition extends Lambda<ResourceReader> implements Function2<Scope, ParametersHolder, ResourceReader> {
    public static final ContextServiceDefinition INSTANCE = new ContextServiceDefinition();

    public ContextServiceDefinition() {
        super(2);
    }

    @Override
    public final ResourceReader invoke(Scope scope, ParametersHolder parametersHolder) {
        // The Context is taken straight from the scope by type rather than through
        // DependencyResolver, with the same effect: no qualifier and no parameters.
        return new ResourceReader((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
