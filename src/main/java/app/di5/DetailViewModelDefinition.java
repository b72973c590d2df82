package app.di5;

import app.favorites.FavoritesFragmentArgs;
import app.favorites.FavoritesViewModel;
import user.IsUserBoarded;
import topic.GetSelectedTopics;
import topic.GetTopic;

public final class DetailViewModelDefinition extends hc.j_2 implements gc.p_2 {
    public static final DetailViewModelDefinition INSTANCE = new DetailViewModelDefinition();

    public DetailViewModelDefinition() {
        super(2);
    }

    /**
     * Builds FavoritesViewModel. Constructor order is args, GetSelectedTopics, GetTopic,
     * IsUserBoarded.
     */
    public final FavoritesViewModel invoke(xf.a_2 scope, uf.a_2 it) {
        // FavoritesFragmentArgs are taken from parameter index 0 of it, so the caller must pass
        // them first.
        FavoritesFragmentArgs args = (FavoritesFragmentArgs) ParameterHelper.getArgument(scope, "$this$viewModel", it, "$dstr$args", FavoritesFragmentArgs.class, 0);
        return new FavoritesViewModel(args,
                (GetSelectedTopics) scope.a(hc.z_2.a(GetSelectedTopics.class), null, null),
                (GetTopic) scope.a(hc.z_2.a(GetTopic.class), null, null),
                (IsUserBoarded) scope.a(hc.z_2.a(IsUserBoarded.class), null, null));
    }

    @Override
    public Object m(Object receiver, Object p2) {
        return this.invoke((xf.a_2) receiver, (uf.a_2) p2);
    }
}
