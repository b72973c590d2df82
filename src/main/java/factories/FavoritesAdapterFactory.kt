package factories

import app.ui.lists.FavoriteAdapter
import bookmark.labels.LiveDataPairBinder
import com.alvolio.app.ui.favorites.FavoritesFragment
import factory.Factory

/**
 * The favorites list: its rows see the screen's model as their `viewModel` variable.
 */
class FavoritesAdapterFactory : Factory<FavoritesFragment, FavoriteAdapter> {
    override fun create(dependency: FavoritesFragment): FavoriteAdapter =
        FavoriteAdapter(dependency.viewLifecycleOwner, LiveDataPairBinder(dependency.viewModel, dependency.viewModel))
}
