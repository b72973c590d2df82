/*
 * Koin definition function that exposes the Resources of the scope's Context.
 */
package app.di5;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResourcesDefinition extends Lambda<Resources> implements Function2<Scope, ParametersHolder, Resources> {
    public static final ResourcesDefinition INSTANCE = new ResourcesDefinition();

    public ResourcesDefinition() {
        super(2);
    }

    @Override
    public final Resources invoke(Scope scope, ParametersHolder parametersHolder) {
        // The Resources are fetched from the Context on every call rather than stored, so they
        // follow whichever Context the scope returns.
        return ((Context) DependencyResolver.resolveDependency(scope, "$this$factory", parametersHolder, "it", Context.class, null, null)).getResources();
    }
}
