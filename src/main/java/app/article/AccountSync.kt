package app.article

import app.persistence.dao.ArticleDao
import com.alvolio.persistence.model.ArticleView
import usecase.UseCase

/**
 * One page of the home feed: the last 48 hours of the selected, not mandatory topics.
 */
class AccountSync(private val dao: ArticleDao) : UseCase<AccountSync.Params, List<ArticleView>> {

    class Params(val offset: Int, val limit: Int)

    override suspend fun use(input: Params): List<ArticleView> =
        dao.loadArticlesBefore(input.offset * input.limit, input.limit, System.currentTimeMillis())
}
