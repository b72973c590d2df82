package app.persistence.dao

import com.alvolio.persistence.model.Topic

import kotlinx.coroutines.flow.Flow

/**
 * Each suspending method reads or writes once. The three observe methods return a Flow
 * instead. Topics are keyed by a String topicId, unlike labels.
 */
interface TopicDao2 : GenericDao<Topic> {

    suspend fun clear()

    suspend fun exists(topicId: String): Boolean

    suspend fun findTopic(topicId: String): Topic?

    suspend fun loadAll(): List<Topic>

    suspend fun loadTopics(firstFlag: Boolean, secondFlag: Boolean): List<Topic>

    suspend fun loadTopicsByLimit(limit: Int): List<Topic>

    suspend fun loadTopicsByName(name: String): List<Topic>

    fun observeAllTopics(): Flow<List<Topic>>

    fun observeTopic(topicId: String): Flow<Topic>

    fun observeTopics(firstFlag: Boolean, secondFlag: Boolean): Flow<List<Topic>>

    suspend fun setStatus(topicId: String, status: Boolean)
}
