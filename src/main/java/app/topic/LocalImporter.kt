/*
 * Reads every stored topic, ordered by group id and then title, either once through use or as a
 * flow that re-emits on changes to topics.
 */
package app.topic

import app.persistence.dao.TopicDao2
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper
import usecase.UseCase

/**
 * Every stored topic, by group and title.
 */
class LocalImporter(private val dao: TopicDao2) : UseCase<Unit, List<Topic>>, FlowMapper<Unit, List<Topic>> {

    override suspend fun use(input: Unit): List<Topic> = dao.loadAll()

    override fun flow(input: Unit): Flow<List<Topic>> = dao.observeAllTopics()
}
