/*
 * Koin definition whose invoke resolves a Context from the scope and builds an Observer on it.
 * RequestedDefinitionsModule registers INSTANCE as a singleton, so this runs once per Koin
 * application.
 */
package app.di5;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.observer.Observer;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the one network-state Observer, built on the Context bound in the scope.
 */
public final class NetworkObserverDefinition extends Lambda<Observer> implements Function2<Scope, ParametersHolder, Observer> {
    public static final NetworkObserverDefinition INSTANCE = new NetworkObserverDefinition();

    public NetworkObserverDefinition() {
        super(2);
    }

    @Override
    public final Observer invoke(Scope scope, ParametersHolder parametersHolder) {
        // Context is fetched by class, with no qualifier or parameters.
        return new Observer((Context) DependencyResolver.resolveDependency(scope, "$this$single", parametersHolder, "it", Context.class, null, null));
    }
}
