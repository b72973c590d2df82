package topic

import app.topic.LocalStore
import com.alvolio.persistence.model.Topic
import usecase.UseCase

/**
 * The stored topics whose title contains the text.
 */
class GetLocalTopics(private val topics: LocalStore) : UseCase<String, List<Topic>> {
    override suspend fun use(input: String): List<Topic> = topics.use(input)
}
