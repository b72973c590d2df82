package factories

import org.koin.dsl.module

/**
 * The list-adapter factory the favorites screen injects; nothing else provides it. App's module
 * list has to include this module.
 */
val favoritesFactories = module {
    factory { FavoritesAdapterFactory() }
}
