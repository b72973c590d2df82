package app.di5;

import app.analytics.AnalyticsManager;
import app.ui.topic.CombinedTopicViewModel;

public final class FeedViewModelDefinition extends hc.j_2 implements gc.p_2 {
    public static final FeedViewModelDefinition INSTANCE = new FeedViewModelDefinition();

    public FeedViewModelDefinition() {
        super(2);
    }

    /**
     * Builds CombinedTopicViewModel with AnalyticsManager as its only dependency. it is not used
     * past the check.
     */
    public final CombinedTopicViewModel invoke(xf.a_2 scope, uf.a_2 it) {
        h8.e_2.h(scope, "$this$viewModel");
        h8.e_2.h(it, "it");

        return new CombinedTopicViewModel(
                (AnalyticsManager) scope.a(hc.z_2.a(AnalyticsManager.class), null, null));
    }

    @Override
    public Object m(Object receiver, Object p2) {
        return this.invoke((xf.a_2) receiver, (uf.a_2) p2);
    }
}
