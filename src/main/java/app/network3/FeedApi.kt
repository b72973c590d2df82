/*
 * Retrofit call for one page of a feed; the feed path is used as already encoded, and a null page
 * is left out of the query.
 */
package app.network3

import app.api.ApiRssResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedApi {
    @GET("{feed}")
    suspend fun fetchFeed(
        @Path("feed", encoded = true) feed: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int,
    ): Response<ApiRssResponse>
}
