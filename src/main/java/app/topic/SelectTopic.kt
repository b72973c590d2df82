/*
 * Looks up one topic by id, either once through a suspending call or continuously as an observed
 * flow.
 */
package app.topic

import app.persistence.dao.TopicDao2
import com.alvolio.persistence.model.Topic
import usecase.FlowMapper
import usecase.UseCase

class SelectTopic(
    private val dao: TopicDao2
) : UseCase<SelectTopic.SelectTopicInput, Topic>, FlowMapper<SelectTopic.SelectTopicInput, Topic> {
    class SelectTopicInput(
        val id: String
    )

    /**
     * Throws IllegalArgumentException instead of returning null when no topic has this id.
     */
    override suspend fun use(input: SelectTopicInput): Topic =
        requireNotNull(dao.findTopic(input.id))

    override fun flow(input: SelectTopicInput) =
        dao.observeTopic(input.id)
}
