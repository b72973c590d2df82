package feedback

import app.network3.FeedbackApi
import com.alvolio.network.model.ApiTopicGroup
import usecase.UseCase

/**
 * The topic groups with their topics, as the feed host lists them. Also asked for as
 * groupsource.TopicGroupSource and source.GroupsAndTopicsSource.
 */
class FeedbackRepository(private val api: FeedbackApi) : UseCase<Unit, List<ApiTopicGroup>> {
    override suspend fun use(input: Unit): List<ApiTopicGroup> = api.fetchFeedGroups("json")
}
