package usecase

/**
 * Saving, removing and watching a saved story, under the names the label list uses.
 */
typealias AddBookmark = app.query.BookmarkInserter
typealias RemoveBookmark = app.query.BookmarkSearch
typealias IsBookmark = app.query.ArticleByIdQuery
