/*
 * Koin view model definition that builds OnboardingViewModel from AnalyticsManager and
 * IsUserBoarded, both resolved from the scope with no qualifier. ViewModelsModule binds it to
 * OnboardingViewModel, and the untyped invoke casts its arguments and forwards.
 */
package app.di5;

import app.analytics.AnalyticsManager;
import user.IsUserBoarded;
import onboarding.OnboardingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SearchViewModelDefinition2 extends Lambda implements Function2 {
    public static final SearchViewModelDefinition2 INSTANCE = new SearchViewModelDefinition2();

    public SearchViewModelDefinition2() {
        super(2);
    }

    /**
     * Builds OnboardingViewModel with AnalyticsManager first, then IsUserBoarded. Swapping them breaks
     * the constructor call.
     */
    public final OnboardingViewModel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // No lookup parameters are read, so a request for OnboardingViewModel needs no arguments;
        // only the two scope bindings must exist.
        return new OnboardingViewModel(
                (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null),
                (IsUserBoarded) scope.get(Reflection.getOrCreateKotlinClass(IsUserBoarded.class), null, null)
        );
    }

    @Override
    public Object invoke(Object receiver, Object p2) {
        return this.invoke((Scope) receiver, (ParametersHolder) p2);
    }
}
