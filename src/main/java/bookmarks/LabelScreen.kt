package bookmarks

import app.screen.BaseScreen

/**
 * Saved stories ([bookmark.BookmarkViewModel]) as the label row's binding names them.
 */
abstract class LabelScreen : BaseScreen()
