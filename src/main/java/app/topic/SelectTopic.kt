package app.topic

import app.persistence.dao.TopicDao
import com.alvolio.persistence.model.Topic
import usecase.FlowMapper
import usecase.UseCase

class SelectTopic(
    private val dao: TopicDao
) : UseCase<SelectTopic.SelectTopicInput, Topic>, FlowMapper<SelectTopic.SelectTopicInput, Topic> {
    class SelectTopicInput(
        val id: String
    )

    /**
     * Throws IllegalArgumentException when no topic has this id. asFlow observes the topic
     * instead.
     */
    override suspend fun use(input: SelectTopicInput): Topic =
        requireNotNull(dao.findTopic(input.id))

    override fun asFlow(input: SelectTopicInput) =
        dao.observeTopic(input.id)
}
