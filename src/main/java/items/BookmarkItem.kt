package items

/**
 * The label list's row under the name its view model uses.
 */
typealias BookmarkItem = app.items.ListItem
