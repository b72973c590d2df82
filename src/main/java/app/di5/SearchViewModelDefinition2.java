package app.di5;

import app.analytics.AnalyticsManager;
import user.IsUserBoarded;
import search.SearchViewModel;

public final class SearchViewModelDefinition2 extends hc.j_2 implements gc.p_2 {
    public static final SearchViewModelDefinition2 INSTANCE = new SearchViewModelDefinition2();

    public SearchViewModelDefinition2() {
        super(2);
    }

    /**
     * Builds SearchViewModel with AnalyticsManager first, then IsUserBoarded. Swapping them breaks
     * the constructor call.
     */
    public final SearchViewModel invoke(xf.a_2 scope, uf.a_2 it) {
        h8.e_2.h(scope, "$this$viewModel");
        h8.e_2.h(it, "it");

        return new SearchViewModel(
                (AnalyticsManager) scope.a(hc.z_2.a(AnalyticsManager.class), null, null),
                (IsUserBoarded) scope.a(hc.z_2.a(IsUserBoarded.class), null, null)
        );
    }

    @Override
    public Object m(Object receiver, Object p2) {
        return this.invoke((xf.a_2) receiver, (uf.a_2) p2);
    }
}
