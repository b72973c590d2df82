package repository

import org.koin.dsl.module

/**
 * The list-adapter factories the widget configuration screen requests (`get<TopicsRepository>()`,
 * `get<SettingsRepository>()`); nothing else provides them. App's module list has to include this
 * module.
 */
val widgetConfigurationFactories = module {
    factory { TopicsRepository() }
    factory { SettingsRepository() }
}
