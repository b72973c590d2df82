package factory

import org.koin.dsl.module

/**
 * The factories the article detail pager requests for its adapter and its page listener.
 */
val detailFactoriesModule = module {
    factory { ArticleDetailAdapterFactory() }
    factory { PageListenerFactory() }
}
