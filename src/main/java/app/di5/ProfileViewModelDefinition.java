package app.di5;

import app.category.CategoryViewModel;
import group.GetTopicGroups;
import group.GetTopicsForGroup;
import topic.GetTopics;

public final class ProfileViewModelDefinition extends hc.j_2 implements gc.p_2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    /**
     * Builds CategoryViewModel in constructor order GetTopicGroups, GetTopicsForGroup, GetTopics.
     * The parameter holder it is not used past the h8.e_2.h call.
     */
    public final CategoryViewModel invoke(xf.a_2 scope, uf.a_2 it) {
        h8.e_2.h(scope, "$this$viewModel");
        h8.e_2.h(it, "it");

        return new CategoryViewModel(
                (GetTopicGroups) scope.a(hc.z_2.a(GetTopicGroups.class), null, null),
                (GetTopicsForGroup) scope.a(hc.z_2.a(GetTopicsForGroup.class), null, null),
                (GetTopics) scope.a(hc.z_2.a(GetTopics.class), null, null)
        );
    }

    @Override
    public Object m(Object receiver, Object p2) {
        return this.invoke((xf.a_2) receiver, (uf.a_2) p2);
    }
}
