/*
 * Koin view model definition returning a new HomeViewModel wired with GetSelectedTopics and
 * AnalyticsManager from the scope; it reads no lookup parameters, and the untyped invoke casts
 * both arguments before delegating.
 */
package app.di5;

import app.home.HomeViewModel;
import app.analytics.AnalyticsManager;
import topic.GetSelectedTopics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HomeViewModelDefinition extends Lambda implements Function2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    public final HomeViewModel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Arguments are evaluated left to right, so a missing GetSelectedTopics binding fails
        // before AnalyticsManager is looked up; Koin's scope.get throws when no binding matches
        // the class.
        return new HomeViewModel(
                (GetSelectedTopics) scope.get(Reflection.getOrCreateKotlinClass(GetSelectedTopics.class), null, null),
                (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null)
        );
    }

    @Override
    public Object invoke(Object receiver, Object p2) {
        return this.invoke((Scope) receiver, (ParametersHolder) p2);
    }
}
