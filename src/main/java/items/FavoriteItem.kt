package items

/**
 * The favorites screen names its row model from this package.
 */
typealias FavoriteItem = model.FavoriteTopicItem
