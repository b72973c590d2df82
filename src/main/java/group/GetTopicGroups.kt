package group

import app.data2.TopicRepositoryAdapter
import com.alvolio.persistence.model.TopicGroup
import extensions.observe
import extensions.toException
import usecase.FlowMapper
import usecase.UseCase
import usecase.useUnit

/**
 * Returns stored topic groups, refreshing from the remote source only when the store holds none.
 */
class GetTopicGroups(
    private val groups: TopicRepositoryAdapter,
    private val update: UpdateGroupsAndTopics
): UseCase<Unit, List<TopicGroup>>, FlowMapper<Unit, List<TopicGroup>> {

    override suspend fun execute(input: Unit) = use()
    override fun toFlow(input: Unit) = groups.observe(input)

    suspend fun use(): List<TopicGroup> {
        val result = groups.useUnit()
        // A read failure throws instead of counting as empty, so no refresh runs.
        if (!result.isSuccess) throw result.toException()
        val g = result.value
        if (g.isEmpty()) {
            // Nothing stored yet: refresh groups and topics, then read them again
            val updated = update.useUnit()
            if (!updated.isSuccess) throw updated.toException()
            updated.value
            // The refresh returns nothing useful, so the store is read again for the new groups.
            val reloaded = groups.useUnit()
            if (!reloaded.isSuccess) throw reloaded.toException()
            // Can still be empty if the refresh stored no groups; no second refresh is tried.
            return reloaded.value
        } else {
            return g
        }
    }

}
