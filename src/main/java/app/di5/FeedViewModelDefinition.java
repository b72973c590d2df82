/*
 * Koin view model definition that builds CombinedTopicViewModel from a single AnalyticsManager
 * taken from the scope; the lookup parameters are only null-checked, and the untyped invoke casts
 * and forwards.
 */
package app.di5;

import app.analytics.AnalyticsManager;
import app.ui.topic.CombinedTopicViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FeedViewModelDefinition extends Lambda implements Function2 {
    public static final FeedViewModelDefinition INSTANCE = new FeedViewModelDefinition();

    public FeedViewModelDefinition() {
        super(2);
    }

    public final CombinedTopicViewModel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // AnalyticsManager is registered as a singleton in CoreServicesModule, so each new
        // CombinedTopicViewModel gets the same tracker instance.
        return new CombinedTopicViewModel(
                (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object p2) {
        return this.invoke((Scope) receiver, (ParametersHolder) p2);
    }
}
