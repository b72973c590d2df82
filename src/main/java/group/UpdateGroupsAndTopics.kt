/*
 * Fetches topic groups from FeedbackRepository, converts them to TopicGroup and Topic rows, and
 * hands both lists to RemoteSource in one Payload. Group ids are list positions rather than server
 * ids, and each topic carries its group's position. Topics in baseCodes are dropped, while those
 * in extendedCodes become mandatory and always selected.
 */
package group

import app.config.AppUrls
import app.data2.RemoteSource
import app.topic.IsTopicSelected
import com.alvolio.network.model.ApiTopic
import com.alvolio.persistence.model.Topic
import com.alvolio.persistence.model.TopicGroup
import feedback.FeedbackRepository
import usecase.UseCase
import usecase.execute
import usecase.useUnit

class UpdateGroupsAndTopics(
    private val groupsAndTopics: FeedbackRepository,
    private val isSelected: IsTopicSelected,
    private val replace: RemoteSource
): UseCase<Unit, Unit> {

    override suspend fun use(input: Unit) = updateGroupsAndTopics()

    suspend fun updateGroupsAndTopics() {
        val result = groupsAndTopics.useUnit()
        if (!result.isSuccess) throw result.exceptionOrNull()!!
        // requireNotNull turns a successful but null result into an IllegalArgumentException.
        val topicGroups = requireNotNull(result.getOrThrow())
        val tg = mutableListOf<TopicGroup>()
        val t = mutableListOf<Topic>()
        // For example, groups [A, B] get ids 0 and 1, so the ids shift if the server reorders its
        // groups.
        topicGroups.withIndex().forEach { (groupIndex, group) ->
            tg.add(TopicGroup(groupIndex, group.name))
            val netTopics = group.list.filterNot { AppUrls.FeatureFlags.baseCodes.contains(it.id) }
            t.addAll(toPersistentTopics(netTopics, groupIndex))
        }
        replace.use(RemoteSource.Payload(tg, t))
    }

    suspend fun toPersistentTopics(
        list: List<ApiTopic>,
        groupId: Int
    ): List<Topic> = list.map {
        // A failed lookup counts as not selected
        val selectedResult = isSelected.execute(it.id)
        val selected = if (selectedResult.isSuccess) {
            selectedResult.getOrThrow()
        } else {
            selectedResult.exceptionOrNull()
            false
        }
        Topic(
            id = it.id,
            url = it.url,
            title = it.name,
            description = "",
            isSelected = if (AppUrls.FeatureFlags.extendedCodes.contains(it.id)) true else selected,
            topicGroupId = groupId,
            isMandatory = AppUrls.FeatureFlags.extendedCodes.contains(it.id)
        )
    }

}
