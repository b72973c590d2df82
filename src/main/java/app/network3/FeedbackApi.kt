/*
 * Retrofit calls for the feedback service: getting a token and sending feedback as form fields,
 * and fetching departments, feed groups, a single article and the live feeds.
 */
package app.network3

import app.api.ApiRssResponse
import com.alvolio.network.model.ApiTopicGroup
import com.alvolio.network.model.Department
import com.alvolio.network.model.TokenResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedbackApi {
    /**
     * Gives the token that submitFeedback then needs in its Authorization header.
     */
    @FormUrlEncoded
    @POST("/rss-app/APP_KEY_PLACEHOLDER/feedback_token")
    suspend fun requestFeedbackToken(
        @FieldMap request: Map<String, String>
    ): TokenResponse

    @FormUrlEncoded
    @POST("/rss-app/APP_KEY_PLACEHOLDER/feedback")
    suspend fun submitFeedback(
        @Header("Authorization") token: String,
        @FieldMap request: Map<String, String>
    )

    @GET("/rss-app/APP_KEY_PLACEHOLDER/departments")
    suspend fun fetchDepartments(@Query("format") format: String): List<Department>

    @GET("/rss-app/APP_KEY_PLACEHOLDER/feed_groups")
    suspend fun fetchFeedGroups(@Query("format") format: String): List<ApiTopicGroup>

    /**
     * Looks up one article within the feed named by feedId.
     */
    @GET("/rss-app/APP_KEY_PLACEHOLDER/feeds/{feedId}")
    suspend fun fetchArticle(
        @Path("feedId") feedId: String,
        @Query("article_id") articleId: String
    ): ApiRssResponse

    /**
     * Wrapped in Response, so a non-success status is returned to the caller for inspection
     * instead of being thrown.
     */
    @GET("/rss-app/APP_KEY_PLACEHOLDER/live")
    suspend fun fetchLiveFeeds(): Response<ApiRssResponse>
}
