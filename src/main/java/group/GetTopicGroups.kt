/*
 * Reads the stored topic groups. If that read comes back empty, it runs UpdateGroupsAndTopics and
 * reads once more, so the first call can fill an empty store. Each failed Result is rethrown as
 * its exception.
 */
package group

import app.data2.TopicRepositoryAdapter
import com.alvolio.persistence.model.TopicGroup
import usecase.FlowMapper
import usecase.UseCase
import usecase.useUnit

class GetTopicGroups(
    private val groups: TopicRepositoryAdapter,
    private val update: UpdateGroupsAndTopics
): UseCase<Unit, List<TopicGroup>>, FlowMapper<Unit, List<TopicGroup>> {

    override suspend fun use(input: Unit) = use()
    /**
     * Observers get the repository flow directly and never trigger the refresh that use()
     * performs.
     */
    override fun flow(input: Unit) = groups.flow(input)

    suspend fun use(): List<TopicGroup> {
        val result = groups.useUnit()
        if (!result.isSuccess) throw result.exceptionOrNull()!!
        val g = result.getOrThrow()
        if (g.isEmpty()) {
            // Nothing stored yet: refresh groups and topics, then read them again
            val updated = update.useUnit()
            if (!updated.isSuccess) throw updated.exceptionOrNull()!!
            updated.getOrThrow()
            val reloaded = groups.useUnit()
            if (!reloaded.isSuccess) throw reloaded.exceptionOrNull()!!
            // If this second read is still empty, the empty list is returned without another
            // refresh.
            return reloaded.getOrThrow()
        } else {
            return g
        }
    }

}
