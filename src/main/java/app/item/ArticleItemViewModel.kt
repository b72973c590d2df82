package app.item

/**
 * The detail pager's page under the name the Kotlin screens use.
 */
typealias ArticleItemViewModel = viewmodels.ArticleDetailViewModel
