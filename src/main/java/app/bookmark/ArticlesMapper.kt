/*
 * Passes TopicDao's count flow through unchanged; the Unit input carries nothing.
 */
package app.bookmark

import app.persistence.dao.TopicDao
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * How many stories are saved.
 */
class ArticlesMapper(private val dao: TopicDao) : FlowMapper<Unit, Int> {
    override fun flow(input: Unit): Flow<Int> = dao.observeTopicCount()
}
