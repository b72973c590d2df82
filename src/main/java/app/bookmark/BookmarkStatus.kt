package app.bookmark

/**
 * Whether an article is saved ([app.query.ArticleByIdQuery]) under the name the detail pager uses.
 */
typealias BookmarkStatus = app.query.ArticleByIdQuery
