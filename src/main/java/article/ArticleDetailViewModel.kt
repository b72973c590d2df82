package article

/**
 * The promo screen's name for one article page: the row ViewModel of the article detail pager.
 */
typealias ArticleDetailViewModel = app.item.ArticleItemViewModel
