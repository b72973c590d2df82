package group

import app.topic.LocalValidator
import com.alvolio.persistence.model.Topic
import extensions.toException
import usecase.UseCase
import usecase.use

class GetTopicsForGroup(
    private val topics: LocalValidator
): UseCase<Int, List<Topic>> {

    override suspend fun execute(input: Int) = use(input)

    /**
     * Failures are thrown as exceptions instead of being returned to the caller.
     */
    suspend fun use(groupId: Int): List<Topic> {
        val result = topics.use(groupId)
        if (!result.isSuccess) throw result.toException()
        return result.value
    }


}
