/*
 * Returns the selected topics after making sure local topics exist. use loads local topics, runs
 * UpdateGroupsAndTopics when none are found, then queries the selected topics, rethrowing any
 * failure of the update or the query. flow instead streams the selected topics and starts the
 * update whenever an emission is empty.
 */
package topic

import app.topic.LocalImporter
import app.topic.LocalSearchIndex
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import group.UpdateGroupsAndTopics
import usecase.FlowMapper
import usecase.UseCase
import usecase.execute
import usecase.use

class GetSelectedTopics(
  private val selectedTopics: LocalSearchIndex,
  private val topics: LocalImporter,
  private val update: UpdateGroupsAndTopics,
) : UseCase<GetSelectedTopics.Params, List<Topic>>, FlowMapper<GetSelectedTopics.Params, List<Topic>> {

  class Params(val refresh: Boolean)

  override suspend fun use(input: Params): List<Topic> {
    val localResult = topics.use()
    /**
     * A failed local load counts as an empty one, so it leads to an update rather than an error.
     */
    val localTopics = if (localResult.isSuccess) {
      if (!localResult.isSuccess) throw localResult.exceptionOrNull()!!
      localResult.getOrThrow()
    } else {
      localResult.exceptionOrNull()
      emptyList<Topic>()
    }

    if (localTopics.isEmpty()) {
      val updateResult = update.use()
      if (!updateResult.isSuccess) throw updateResult.exceptionOrNull()!!
      updateResult.getOrThrow()
    }

    val selectedResult = selectedTopics.execute(LocalSearchIndex.Params(input.refresh, true))
    if (!selectedResult.isSuccess) throw selectedResult.exceptionOrNull()!!
    return selectedResult.getOrThrow()
  }

  override fun flow(input: Params): Flow<List<Topic>> {
    return selectedTopics.flow(LocalSearchIndex.Params(input.refresh)).onEach { selectedTopics ->
      if (selectedTopics.isEmpty()) {
        // Without selected topics, run the update.
        update.use()
      }
    }
  }
}
