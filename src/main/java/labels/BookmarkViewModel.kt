package labels

/**
 * Saved stories under the name its fragment uses.
 */
typealias BookmarkViewModel = bookmark.labels.CartViewModel
