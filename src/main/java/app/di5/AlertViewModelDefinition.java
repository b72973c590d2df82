/*
 * Acts as a Koin definition function: Koin calls invoke with the resolving scope and the caller's
 * parameters, and gets back a fresh MainViewModel built from one scope lookup.
 */
package app.di5;

import main.MainViewModel;
import app.mapping.ObserverInputMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for MainViewModel. It reads no definition parameters and needs only an
 * ObserverInputMapper binding.
 */
public final class AlertViewModelDefinition extends Lambda<MainViewModel> implements Function2<Scope, ParametersHolder, MainViewModel> {
    public static final AlertViewModelDefinition INSTANCE = new AlertViewModelDefinition();

    public AlertViewModelDefinition() {
        // Arity 2 tells the Kotlin runtime this lambda takes the scope and the parameter holder,
        // matching Function2.
        super(2);
    }

    @Override
    public final MainViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // A null qualifier and null parameters select the unnamed binding for the type; Koin
        // throws if none is registered.
        return new MainViewModel((ObserverInputMapper) scope.get(Reflection.getOrCreateKotlinClass(ObserverInputMapper.class), null, null));
    }
}
