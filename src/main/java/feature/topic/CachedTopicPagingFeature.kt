/*
 * Pages the articles that the account controller returns for the given article. Page zero is
 * requested as soon as the feature is built, and any later offset fails, so the whole list arrives
 * as one page.
 */
package feature.topic

import app.article.AccountController
import com.alvolio.data.feature.DefaultListPagingFeature
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.ArticleView
import usecase.execute

class CachedTopicPagingFeature(
    val article: Article,
    val bounding: AccountController,
) : DefaultListPagingFeature<ArticleView>() {
    init {
        // This runs at construction, so no caller has to ask for the first page.
        requestPage(page = 0)
    }

    override suspend fun onLoadPage(offset: Int, limit: Int): PageState<ArticleView> {
        // The cached articles are delivered as one single page
        if (offset > 0) {
            return PageState.Failure(IllegalArgumentException())
        }

        val outcome = execute(bounding, article)
        return if (outcome.isSuccess) {
            PageState.Loaded(outcome.getOrThrow().articles)
        } else {
            PageState.Failure(outcome.exceptionOrNull()!!)
        }
    }
}
