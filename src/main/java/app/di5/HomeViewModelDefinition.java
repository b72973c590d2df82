package app.di5;

import app.home.HomeViewModel;
import app.analytics.AnalyticsManager;
import topic.GetSelectedTopics;

public final class HomeViewModelDefinition extends hc.j_2 implements gc.p_2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    /**
     * Builds HomeViewModel from GetSelectedTopics and AnalyticsManager in that order.
     * AnalyticsManager is registered as Singleton kind in CoreServicesModule.
     */
    public final HomeViewModel invoke(xf.a_2 scope, uf.a_2 it) {
        h8.e_2.h(scope, "$this$viewModel");
        h8.e_2.h(it, "it");

        return new HomeViewModel(
                (GetSelectedTopics) scope.a(hc.z_2.a(GetSelectedTopics.class), null, null),
                (AnalyticsManager) scope.a(hc.z_2.a(AnalyticsManager.class), null, null)
        );
    }

    @Override
    public Object m(Object receiver, Object p2) {
        return this.invoke((xf.a_2) receiver, (uf.a_2) p2);
    }
}
