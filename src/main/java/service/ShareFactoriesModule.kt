package service

import org.koin.dsl.module

/**
 * The factory the share sheet requests for its list adapter (`inject<AppService>()`).
 */
val shareFactoriesModule = module {
    factory { AppService() }
}
