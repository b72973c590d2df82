package topics

import com.alvolio.persistence.model.Topic

/**
 * One topic in a search drop-down; the adapter shows its text, the topic's title.
 */
class TopicListItem(@JvmField val topic: Topic) {

    override fun toString(): String = topic.title
}
