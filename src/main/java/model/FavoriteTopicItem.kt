package model

import com.alvolio.persistence.model.Topic

/**
 * A favorites row as item_favorite's binding names it (variable 15); the favorites screen builds
 * its rows as this type so the binding receives it.
 */
class FavoriteTopicItem(topic: Topic) : FavoriteItem(topic)
