package bookmark

/**
 * The paged lists of saved stories under the name the label list uses.
 */
typealias BookmarkQueries = BookmarkFeatures
