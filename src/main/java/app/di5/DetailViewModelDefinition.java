/*
 * Koin view model definition that assembles FavoritesViewModel from a FavoritesFragmentArgs given
 * with the lookup plus GetSelectedTopics, UpdateTopicsSelected and IsUserBoarded resolved from the
 * scope. ViewModelsModule binds it to FavoritesViewModel, and the untyped invoke casts and
 * forwards.
 */
package app.di5;

import app.favorites.FavoritesFragmentArgs;
import app.favorites.FavoritesViewModel;
import user.IsUserBoarded;
import topic.GetSelectedTopics;
import app.topic.UpdateTopicsSelected;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DetailViewModelDefinition extends Lambda implements Function2 {
    public static final DetailViewModelDefinition INSTANCE = new DetailViewModelDefinition();

    public DetailViewModelDefinition() {
        super(2);
    }

    /**
     * Builds FavoritesViewModel. Constructor order is args, GetSelectedTopics, UpdateTopicsSelected,
     * IsUserBoarded.
     */
    public final FavoritesViewModel invoke(Scope scope, ParametersHolder it) {
        // The args are taken from position 0 of the lookup parameters, so callers must pass a
        // FavoritesFragmentArgs first; the scope lookups below run only after this read.
        FavoritesFragmentArgs args = (FavoritesFragmentArgs) IndexedDependencyResolver.resolveById(scope, "$this$viewModel", it, "$dstr$args", FavoritesFragmentArgs.class, 0);
        return new FavoritesViewModel(args,
                (GetSelectedTopics) scope.get(Reflection.getOrCreateKotlinClass(GetSelectedTopics.class), null, null),
                (UpdateTopicsSelected) scope.get(Reflection.getOrCreateKotlinClass(UpdateTopicsSelected.class), null, null),
                (IsUserBoarded) scope.get(Reflection.getOrCreateKotlinClass(IsUserBoarded.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object p2) {
        return this.invoke((Scope) receiver, (ParametersHolder) p2);
    }
}
