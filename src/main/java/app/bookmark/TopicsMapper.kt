/*
 * Exposes TopicDao's observed topic list as a FlowMapper; the Unit input is ignored on every call.
 */
package app.bookmark

import app.persistence.dao.TopicDao
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * The topics that have saved stories.
 */
class TopicsMapper(private val dao: TopicDao) : FlowMapper<Unit, List<Topic>> {
    override fun flow(input: Unit): Flow<List<Topic>> = dao.observeTopics()
}
