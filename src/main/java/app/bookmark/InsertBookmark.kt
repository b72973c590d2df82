/*
 * Converts an article to a bookmark with the shared mapper, then inserts that bookmark through the
 * topic DAO.
 */
package app.bookmark

import app.mapper.map
import app.persistence.dao.TopicDao
import com.alvolio.persistence.model.Article
import usecase.UseCase

class InsertBookmark(private val dao: TopicDao) : UseCase<Article, Unit> {

    override suspend fun use(article: Article) {
        val bookmark = article.map()
        dao.insert(bookmark)
    }
}
