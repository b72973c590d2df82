package detail

/**
 * The detail pager's page under the name the bookmark delegate uses.
 */
typealias ArticleDetailViewModel = app.item.ArticleItemViewModel
