package detail

/**
 * The detail pager's arguments under the name its fragment uses.
 */
typealias ScrollableArticleDetailFragmentArgs = app.detail.DetailFragmentArgs
