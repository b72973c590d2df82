/*
 * Hands this controller and the article to BoundingArticleFetch inside coroutineScope, so use
 * returns the window only after all child coroutines started there finish.
 */
package app.article

import app.model.ArticleWindow
import app.persistence.dao.ArticleDao
import com.alvolio.persistence.model.Article
import kotlinx.coroutines.coroutineScope
import usecase.UseCase

/**
 * Loads the window of cached articles around one article.
 */
class AccountController(
    val dao: ArticleDao,
    val selectArticle: SelectArticle,
) : UseCase<Article, ArticleWindow> {

    override suspend fun use(input: Article): ArticleWindow = coroutineScope {
        BoundingArticleFetch(this@AccountController, input).invoke(this)
    }
}
