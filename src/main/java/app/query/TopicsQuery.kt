/*
 * Hands the Unit input straight to TopicsMapper, so this flow emits exactly the topic lists that
 * mapper emits.
 */
package app.query

import app.bookmark.TopicsMapper
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * The topics that have saved stories.
 */
class TopicsQuery(private val topics: TopicsMapper) : FlowMapper<Unit, List<Topic>> {
    override fun flow(input: Unit): Flow<List<Topic>> = topics.flow(input)
}
