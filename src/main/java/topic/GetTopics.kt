/*
 * Returns all local topics, refreshing them once through UpdateGroupsAndTopics when none are
 * stored.
 */
package topic

import app.topic.LocalImporter
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.Flow
import group.UpdateGroupsAndTopics
import usecase.FlowMapper
import usecase.UseCase
import usecase.execute
import usecase.use

class GetTopics(
  private val topics: LocalImporter,
  private val update: UpdateGroupsAndTopics,
) : UseCase<Unit, List<Topic>>, FlowMapper<Unit, List<Topic>> {

  /**
   * Local topics are loaded at most twice, before and after the update, and the second list is
   * returned even if it is still empty.
   */
  override suspend fun use(input: Unit): List<Topic> {
    val localResult = topics.use()
    if (!localResult.isSuccess) throw localResult.exceptionOrNull()!!
    val localTopics = localResult.getOrThrow()

    if (localTopics.isNotEmpty()) {
      return localTopics
    }

    val updateResult = update.use()
    if (!updateResult.isSuccess) throw updateResult.exceptionOrNull()!!
    updateResult.getOrThrow()

    val result = topics.use()
    if (!result.isSuccess) throw result.exceptionOrNull()!!
    return result.getOrThrow()
  }

  /**
   * Unlike use, the flow never starts the update.
   */
  override fun flow(input: Unit): Flow<List<Topic>> = topics.flow(Unit)
}
