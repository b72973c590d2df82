package topic

import app.topic.LocalImporter
import app.topic.LocalSearchIndex
import com.alvolio.persistence.model.Topic
import extensions.exception
import extensions.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import group.UpdateGroupsAndTopics
import usecase.FlowMapper
import usecase.UseCase

class GetSelectedTopics(
  private val selectedTopics: LocalSearchIndex,
  private val topics: LocalImporter,
  private val update: UpdateGroupsAndTopics,
) : UseCase<GetSelectedTopics.Params, List<Topic>>, FlowMapper<GetSelectedTopics.Params, List<Topic>> {

  class Params(val refresh: Boolean)

  override suspend fun use(input: Params): List<Topic> {
    val localResult = topics.use()
    /**
     * A failed local read counts as no topics, so the update below runs.
     */
    val localTopics = if (localResult.isSuccess) {
      if (!localResult.isSuccess) throw localResult.exception()
      localResult.value
    } else {
      localResult.exception()
      emptyList<Topic>()
    }

    /**
     * An update failure is thrown, and the selected topics are never read.
     */
    if (localTopics.isEmpty()) {
      val updateResult = update.use()
      if (!updateResult.isSuccess) throw updateResult.exception()
      updateResult.value
    }

    /**
     * The update, when needed, always finishes before the selection is queried.
     */
    val selectedResult = selectedTopics.use(LocalSearchIndex.Params(input.refresh, true))
    if (!selectedResult.isSuccess) throw selectedResult.exception()
    return selectedResult.value
  }

  /**
   * Every empty emission starts an update. The update's result is ignored, and the empty list is
   * still emitted.
   */
  override fun flow(input: Params): Flow<List<Topic>> {
    return selectedTopics.flow(LocalSearchIndex.Params(input.refresh)).onEach { selectedTopics ->
      if (selectedTopics.isEmpty()) {
        // Without selected topics, run the update.
        update.use()
      }
    }
  }
}
