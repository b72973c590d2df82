package app.persistence.dao

import com.alvolio.persistence.model.Bookmark
import com.alvolio.persistence.model.Topic

import kotlinx.coroutines.flow.Flow

/**
 * The stored entity is Bookmark, but observeTopics emits Topic, not Bookmark.
 */
interface TopicDao : GenericDao<Bookmark> {

    suspend fun getBookmarks(offset: Int, limit: Int): List<Bookmark>

    /**
     * labelId is a long placed before the two ints; offset precedes limit.
     */
    suspend fun getBookmarksForLabel(labelId: Long, offset: Int, limit: Int): List<Bookmark>

    fun observeTopics(): Flow<List<Topic>>

    fun observeIsRead(articleId: Long): Flow<Boolean>

    fun observeTopicCount(): Flow<Int>

    /**
     * Counts only the bookmarks of the given topic, unlike observeTopicCount.
     */
    fun observeTopicCountByFeed(topicId: String): Flow<Int>

    suspend fun searchTopics(topicId: String, offset: Int, limit: Int): List<Bookmark>

}
