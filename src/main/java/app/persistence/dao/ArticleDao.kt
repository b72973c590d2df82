package app.persistence.dao

import com.alvolio.persistence.model.ArticleView
import com.alvolio.persistence.model.CachedArticle

import kotlinx.coroutines.flow.Flow

interface ArticleDao : GenericDao<CachedArticle> {

    suspend fun getArticlesByFeed(position: Int, topicId: String): List<ArticleView>

    suspend fun getArticlesByTopic(position: Int, topicId: String): List<ArticleView>

    /**
     * Argument order is topicId, offset, limit, like loadArticlesBefore.
     */
    suspend fun searchArticles(topicId: String, offset: Int, limit: Int): List<ArticleView>

    suspend fun deleteArticle(topicId: String)

    suspend fun deleteAllArticles()

    /**
     * Removes the articles older than the 48 hours that loadArticlesBefore shows.
     */
    suspend fun deleteStale(nowMillis: Long)

    /**
     * Lookup takes a numeric id, while deleteArticle takes a String id.
     */
    suspend fun getArticle(articleId: Long): ArticleView?

    /**
     * offset comes before limit here; swapping these two ints still compiles.
     */
    suspend fun loadArticlesBefore(offset: Int, limit: Int, todayMillis: Long): List<ArticleView>

    fun observeArticles(topicId: String): Flow<List<ArticleView>>

}
