/*
 * Fetches one page of an RSS feed through FeedApi and returns the parsed response after cleaning
 * each article: titles are trimmed, and descriptions are turned from HTML into plain text with web
 * URLs removed and then trimmed.
 */
package app.articles

import android.os.Build
import android.text.Html
import android.util.Patterns
import app.api.ApiRssResponse
import app.network3.FeedApi
import usecase.UseCase

class GetArticles(private val service: FeedApi): UseCase<GetArticles.ArticleRequest, ApiRssResponse> {
    class ArticleRequest(val url: String, val page: Int, val pageSize: Int)
    private val requests = LinkedHashMap<String, ArticleRequest>()
    override suspend fun use(params: ArticleRequest): ApiRssResponse {
        requests[params.url] = params
        /**
         * The service is asked for one page higher than the request holds; for example, page 0
         * fetches page 1.
         */
        val response = service.fetchFeed(params.url, params.page +1, params.pageSize)
        /**
         * A missing body throws IllegalArgumentException rather than returning null.
         */
        return requireNotNull(response.body()).apply {
            channel.articles = channel.articles.map {
                val r = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Patterns.WEB_URL.matcher(Html.fromHtml(it.description, Html.FROM_HTML_MODE_COMPACT))
                } else {
                    Patterns.WEB_URL.matcher(Html.fromHtml(it.description))
                }.replaceAll("").trim()
                it.copy(
                    it.title.trim(), it.link, it.guid, it.publishedAt,
                    r, it.type, it.publisher, it.image
                )
            }
        }
    }
}
