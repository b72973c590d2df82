/*
 * Retrofit calls for a publisher named by its code: creating a token, and fetching the combined
 * feed with that token in the X-Auth-Token header.
 */
package app.network3

import com.alvolio.network.model.PublisherPressReleaseResponse
import com.alvolio.network.model.PublisherToken
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PublisherApi {
    /**
     * Pages by offset and limit, so the next page starts at offset plus limit.
     */
    @GET("combined-feed/{code}")
    suspend fun fetchCombinedFeed(
        @Path("code") code: String,
        @Header("X-Auth-Token") token: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PublisherPressReleaseResponse

    @POST("token/{code}/new")
    suspend fun createPublisherToken(
        @Path("code") code: String,
    ): PublisherToken
}
