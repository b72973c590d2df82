package items

/**
 * The detail pager's page under the name its builders use.
 */
typealias ArticleItem = app.item.ArticleItemViewModel
