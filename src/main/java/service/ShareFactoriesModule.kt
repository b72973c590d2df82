package service

import org.koin.core.module.Module

/**
 * Defines the factory the share sheet requests for its list adapter (`inject<AppService>()`).
 */
fun Module.shareFactories() {
    factory { AppService() }
}
