/*
 * Loads the live feed through FeedbackApi and returns its articles; an empty response body throws
 * IllegalArgumentException.
 */
package app.articles

import app.api.ApiArticle
import app.network3.FeedbackApi
import usecase.UseCase

class GetLiveArticles(private val api: FeedbackApi) : UseCase<Unit, List<ApiArticle>> {

    override suspend fun use(params: Unit): List<ApiArticle> {
        return getLiveArticles()
    }

    suspend fun getLiveArticles() = requireNotNull(api.fetchLiveFeeds().body()) { "Server returned empty body" }
        .channel.articles
}
