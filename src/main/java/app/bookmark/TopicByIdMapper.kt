package app.bookmark

import app.persistence.dao.TopicDao
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * How many stories of the topic with this id are saved.
 */
class TopicByIdMapper(private val dao: TopicDao) : FlowMapper<String, Int> {
    override fun flow(input: String): Flow<Int> = dao.observeTopicCountByFeed(input)
}
