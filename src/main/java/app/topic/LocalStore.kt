package app.topic

import app.persistence.dao.TopicDao2
import com.alvolio.persistence.model.Topic
import usecase.UseCase

/**
 * The stored topics whose title contains the text.
 */
class LocalStore(private val dao: TopicDao2) : UseCase<String, List<Topic>> {
    override suspend fun use(input: String): List<Topic> = dao.loadTopicsByName(input)
}
