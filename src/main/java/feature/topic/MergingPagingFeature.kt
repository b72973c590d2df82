/*
 * Builds each page from the account sync query, after first running a remote fetch for every topic
 * the local search index returns, using the same offset and limit. The fetch results are discarded
 * and a fetch failure is only logged, so only the local query decides the page. Any other
 * throwable becomes a failed page state, while cancellation is rethrown.
 */
package feature.topic

import app.article.AccountSync
import com.alvolio.data.feature.DefaultListPagingFeature
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.ArticleView
import com.alvolio.persistence.model.Topic
import logging.logException
import app.article2.FetchArticles
import app.topic.LocalSearchIndex
import usecase.execute
import usecase.executeAll
import kotlin.coroutines.cancellation.CancellationException

class MergingPagingFeature(
    val select: AccountSync,
    val remote: FetchArticles,
    val topics: LocalSearchIndex,
) : DefaultListPagingFeature<ArticleView>() {
    override suspend fun onLoadPage(offset: Int, limit: Int): PageState<ArticleView> = try {
        val articles = composeArticles(offset, limit)
        PageState.Loaded(articles)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        PageState.Failure(t)
    }

    suspend fun composeArticles(offset: Int, limit: Int): List<ArticleView> {
        // Fetches the articles of every topic; without topics nothing is fetched
        suspend fun loadRemote(): Result<Iterable<List<Article>>> {
            // A failed index lookup is treated as no topics, so executeAll gets an empty parameter
            // list.
            val t = execute(topics, LocalSearchIndex.Params(true, false))
            val topics: Iterable<Topic> = t.let {
                if (it.isSuccess) {
                    it.getOrThrow()
                } else {
                    emptyList()
                }
            }

            return executeAll(
                remote,
                topics.map { topic -> FetchArticles.Params(topic, offset, limit) },
            )
        }

        val result = loadRemote()
        // A failed remote load is only logged; the local selection is returned anyway
        if (!result.isSuccess) result.exceptionOrNull()!!.logException()

        // Offset and limit pass unchanged to the local query, so offset 20 with limit 10 asks for
        // the same window as each remote fetch.
        val outcome = execute(select, AccountSync.Params(offset, limit))
        return if (outcome.isSuccess) {
            outcome.getOrThrow()
        } else {
            throw outcome.exceptionOrNull()!!
        }
    }
}
