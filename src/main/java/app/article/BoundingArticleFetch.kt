/*
 * Builds an ArticleWindow for one article by starting three lookups at once in the caller's scope:
 * the articles before it, the articles after it, and the article itself. It then waits for all
 * three and combines them.
 */
package app.article

import app.model.ArticleWindow
import com.alvolio.persistence.model.Article
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import usecase.execute

class BoundingArticleFetch constructor(
  private val parent: AccountController,
  private val article: Article,
) {

  // Loads the neighbouring articles and the article itself concurrently.
  suspend fun invoke(scope: CoroutineScope): ArticleWindow {
    val before = scope.async { parent.dao.getArticlesByFeed(article.index, article.topicId) }
    val after = scope.async { parent.dao.getArticlesByTopic(article.index, article.topicId) }
    val item = scope.async {
      val result = execute(parent.selectArticle, article.id)
      // A failed use-case result is rethrown here. item.await() then throws, so invoke fails
      // instead of returning a window.
      if (!result.isSuccess) throw result.exceptionOrNull()!!
      result.getOrThrow()
    }
    // Awaits in the order before, after, item. These fill the ArticleWindow arguments in the same
    // order.
    return ArticleWindow(before.await(), after.await(), item.await())
  }

}
