/*
 * Koin viewModel definition that builds NetworkStatusViewModel. The typed invoke checks both
 * arguments and resolves its two dependencies from the scope. The untyped invoke casts Function2's
 * Object arguments and forwards them to it.
 */
package app.di5;

import app.analytics.AnalyticsManager;
import app.mapping.ObserverInputMapper;
import app.network.NetworkStatusViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AnalyticsViewModelFactory extends Lambda implements Function2 {
    // ViewModelsModule reads this lowercase field.
    public static final AnalyticsViewModelFactory instance = new AnalyticsViewModelFactory();

    public AnalyticsViewModelFactory() {
        // Arity 2 matches Function2: the scope and the parameters holder.
        super(2);
    }

    /**
     * Builds NetworkStatusViewModel from the network state mapper and AnalyticsManager.
     */
    public final NetworkStatusViewModel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Both dependencies are looked up by class, with no qualifier or parameters. If either has
        // no definition, Koin throws here, when the view model is created.
        return new NetworkStatusViewModel(
                (ObserverInputMapper) scope.get(Reflection.getOrCreateKotlinClass(ObserverInputMapper.class), null, null),
                (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object p2) {
        return this.invoke((Scope) receiver, (ParametersHolder) p2);
    }
}
