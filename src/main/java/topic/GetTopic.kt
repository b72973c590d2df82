/*
 * Fetches one topic by its string input through SelectTopic, rethrowing any failure held in the
 * result.
 */
package topic

import app.topic.SelectTopic
import com.alvolio.persistence.model.Topic
import usecase.UseCase
import usecase.execute
import usecase.use

class GetTopic(private val topic: SelectTopic) : UseCase<String, Topic> {

  override suspend fun use(input: String): Topic {
    val result = topic.execute(SelectTopic.SelectTopicInput(input))
    if (!result.isSuccess) throw result.exceptionOrNull()!!
    return result.getOrThrow()
  }
}
