/*
 * Fetches one group's topics through LocalValidator, returning the list on success and throwing
 * the Result's exception on failure.
 */
package group

import app.topic.LocalValidator
import com.alvolio.persistence.model.Topic
import usecase.UseCase
import usecase.execute

class GetTopicsForGroup(
    private val topics: LocalValidator
): UseCase<Int, List<Topic>> {

    override suspend fun use(groupId: Int): List<Topic> {
        val result = topics.execute(groupId)
        if (!result.isSuccess) throw result.exceptionOrNull()!!
        return result.getOrThrow()
    }


}
