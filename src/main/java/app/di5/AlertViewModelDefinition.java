package app.di5;

import alert.AlertViewModel;
import app.mapping.ObserverInputMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for AlertViewModel. It reads no definition parameters and needs only an
 * ObserverInputMapper binding.
 */
public final class AlertViewModelDefinition extends Lambda<AlertViewModel> implements Function2<Scope, ParametersHolder, AlertViewModel> {
    public static final AlertViewModelDefinition INSTANCE = new AlertViewModelDefinition();

    public AlertViewModelDefinition() {
        super(2);
    }

    @Override
    public final AlertViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        return new AlertViewModel((ObserverInputMapper) scope.get(Reflection.getOrCreateKotlinClass(ObserverInputMapper.class), null, null));
    }
}
