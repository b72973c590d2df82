package app.topic

import app.persistence.dao.TopicDao2
import com.alvolio.persistence.model.Topic
import usecase.UseCase

/**
 * The stored topics of one group (by group id).
 */
class LocalValidator(private val dao: TopicDao2) : UseCase<Int, List<Topic>> {
    override suspend fun use(input: Int): List<Topic> = dao.loadTopicsByLimit(input)
}
