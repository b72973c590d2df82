package feature.topic

import app.article.AccountCache
import com.alvolio.data.feature.DefaultListPagingFeature
import com.alvolio.persistence.model.ArticleView
import com.alvolio.persistence.model.Topic
import logging.logException
import kotlin.coroutines.cancellation.CancellationException
import app.article2.FetchImportedArticles
import usecase.execute

class ImportedTopicPagingFeature(
    val topic: Topic,
    val select: AccountCache,
    val remote: FetchImportedArticles,
) : DefaultListPagingFeature<ArticleView>() {
    /**
     * Any throwable other than cancellation, from either the import or the local query, is turned
     * into a failed page state.
     */
    override suspend fun onLoadPage(offset: Int, limit: Int): PageState<ArticleView> = try {
        val articles = composeArticles(offset, limit)
        PageState.Loaded(articles)
    } catch (c: CancellationException) {
        throw c
    } catch (t: Throwable) {
        PageState.Failure(t)
    }

    suspend fun composeArticles(offset: Int, limit: Int): List<ArticleView> {
        val param = FetchImportedArticles.Params(offset, limit)
        val result = execute(remote, param)
        // A failed import is only logged; the local selection is returned anyway
        if (!result.isSuccess) result.exceptionOrNull()!!.logException()

        // The local query uses the same offset and limit as the import, and its failure is
        // rethrown as the page failure.
        val outcome = select.query(topic, offset, limit)
        return if (outcome.isSuccess) {
            outcome.getOrThrow()
        } else {
            throw outcome.exceptionOrNull()!!
        }
    }
}
