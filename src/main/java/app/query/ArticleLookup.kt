package app.query

import app.bookmark.ArticlesMapper
import app.bookmark.TopicByIdMapper
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * How many stories are saved: of one topic, or without a topic, in all.
 */
class ArticleLookup(
    private val all: ArticlesMapper,
    private val byTopic: TopicByIdMapper,
) : FlowMapper<Topic?, Int> {
    override fun flow(input: Topic?): Flow<Int> =
        if (input == null) all.flow(Unit) else byTopic.flow(input.id)
}
