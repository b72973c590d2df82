package feature.topic

import app.article.AccountCache
import app.article2.FetchArticles
import com.alvolio.data.feature.DefaultListPagingFeature
import com.alvolio.persistence.model.ArticleView
import com.alvolio.persistence.model.Topic
import logging.logException
import usecase.execute
import kotlin.coroutines.cancellation.CancellationException

/**
 * The articles of one feed topic: each page is fetched into the cache, then read from it, so a
 * failed fetch still shows what is cached.
 */
class TopicPagingFeature(
    val topic: Topic,
    val select: AccountCache,
    val remote: FetchArticles,
) : DefaultListPagingFeature<ArticleView>() {

    override suspend fun onLoadPage(offset: Int, limit: Int): PageState<ArticleView> = try {
        val result = execute(remote, FetchArticles.Params(topic, offset, limit))
        if (!result.isSuccess) result.exceptionOrNull()!!.logException()
        PageState.Loaded(select.query(topic, offset, limit).getOrThrow())
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        PageState.Failure(t)
    }
}
