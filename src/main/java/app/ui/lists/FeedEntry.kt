/*
 * Wraps either a topic group or a single topic as one entry type for feed lists.
 */
package app.ui.lists

import com.alvolio.persistence.model.Topic
import com.alvolio.persistence.model.TopicGroup

sealed class FeedEntry  {
    class CategoryEntry(@JvmField val category: TopicGroup) : FeedEntry()
    class TopicEntry(@JvmField val topic: Topic) : FeedEntry()
}
