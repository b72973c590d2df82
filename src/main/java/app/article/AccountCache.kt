package app.article

import app.persistence.dao.ArticleDao
import com.alvolio.persistence.model.ArticleView
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * The cached articles of one topic, by position.
 */
class AccountCache(private val dao: ArticleDao) : FlowMapper<Topic, List<ArticleView>> {

    /**
     * One page: page counts in pages of limit articles.
     */
    suspend fun query(topic: Topic, page: Int, limit: Int): Result<List<ArticleView>> =
        runCatching { dao.searchArticles(topic.id, page * limit, limit) }

    override fun flow(input: Topic): Flow<List<ArticleView>> = dao.observeArticles(input.id)
}
