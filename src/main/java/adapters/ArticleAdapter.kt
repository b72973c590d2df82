package adapters

/**
 * The article list adapter, under the name the preview screen uses.
 */
typealias ArticleAdapter = app.ui.lists.ArticleListAdapter
