package bookmarks

/**
 * Saving and removing a story, under the names the bookmark delegate uses.
 */
typealias BookmarkUseCase = app.query.BookmarkInserter
typealias UnbookmarkUseCase = app.query.BookmarkSearch
