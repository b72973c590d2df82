/*
 * Retrofit call loading a publisher configuration from a URL supplied per call.
 */
package app.network3

import com.alvolio.network.model.PublisherConfig
import retrofit2.http.GET
import retrofit2.http.Url

interface PublisherConfigApi {
    @GET
    suspend fun fetchPublisherConfig(@Url url: String): PublisherConfig
}
