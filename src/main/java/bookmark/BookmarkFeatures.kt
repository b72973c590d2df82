package bookmark

import app.bookmark.ArticlePageMapper
import app.bookmark.LabelArticlesMapper
import app.bookmark.TopicArticlesMapper
import com.alvolio.persistence.model.Label
import com.alvolio.persistence.model.Topic
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The paged lists of saved stories: all, those of a label, those of a topic.
 */
object BookmarkFeatures : KoinComponent {
    fun all() = BookmarkPagingFeature(get<ArticlePageMapper>())

    fun byLabel(label: Label) = BookmarkLabelPagingFeature(label, get<LabelArticlesMapper>())

    fun byTopic(topic: Topic) = BookmarkTopicPagingFeature(topic, get<TopicArticlesMapper>())
}
