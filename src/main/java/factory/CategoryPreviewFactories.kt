package factory

import org.koin.dsl.module
import service.ArticleService

/**
 * The list-adapter factories the categories and preview screens inject; nothing else provides
 * them. App's module list has to include this module.
 */
val categoryPreviewFactories = module {
    factory { CategoryItemAdapterFactory() }
    factory { TopicAutocompleteAdapterFactory() }
    factory { ArticleService() }
}
