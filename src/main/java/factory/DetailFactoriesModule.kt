package factory

import org.koin.core.module.Module

/**
 * Defines the factories the article detail pager requests for its adapter and its page listener.
 */
fun Module.detailFactories() {
    factory { ArticleDetailAdapterFactory() }
    factory { PageListenerFactory() }
}
