package bookmark.labels

import bookmarks.LabelScreen

/**
 * Saved stories ([bookmark.BookmarkViewModel]) as the "all stories" row's binding names them.
 */
abstract class LabelViewModel : LabelScreen()
