package app.persistence.dao

import com.alvolio.persistence.model.TopicGroup
import kotlinx.coroutines.flow.Flow

/**
 * Topic groups; the lists leave out every group that holds a mandatory topic.
 */
interface TopicGroupDao : GenericDao<TopicGroup> {

    fun observeAllTopicGroups(): Flow<List<TopicGroup>>

    suspend fun getAllTopicGroups(): List<TopicGroup>

    suspend fun deleteNotImported()

    suspend fun exists(id: Int): Boolean
}
