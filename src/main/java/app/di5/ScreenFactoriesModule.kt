package app.di5

import factories.FavoritesAdapterFactory
import org.koin.dsl.module
import repository.SettingsRepository
import repository.TopicsRepository

/**
 * The list-adapter factories the favorites screen (`inject<FavoritesAdapterFactory>()`) and the
 * widget configuration (`get<TopicsRepository>()`, `get<SettingsRepository>()`) request; nothing
 * else provides them. AppModules lists it with the screens' other factory modules.
 */
val screenFactoriesModule = module {
    factory { FavoritesAdapterFactory() }
    factory { TopicsRepository() }
    factory { SettingsRepository() }
}
