/*
 * Builds one Retrofit client per Publisher, aimed at its url, and uses it to fetch that
 * publisher's combined press-release feed. Each request first asks the token provider for a token.
 * The provider reuses a cached token until shortly before it expires, and otherwise gets a new one
 * through the same service.
 */
package network

import app.network3.PublisherApi
import com.alvolio.network.model.Publisher
import com.alvolio.network.model.PublisherPressReleaseResponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import performance.PerformanceInterceptor
import retrofit2.Converter
import retrofit2.Retrofit

class WrappedPublisherService(
    private val type: Publisher,
    logging: HttpLoggingInterceptor,
    measuring: PerformanceInterceptor,
    jsonConverterFactory: Converter.Factory
) {
    val service: PublisherApi

    val tokenProvider: TokenProvider

    init {
        val okHttpClient = OkHttpClient.Builder().addInterceptor(logging)
            .addInterceptor(measuring).build()
        val retrofit = Retrofit.Builder().baseUrl(type.url).client(okHttpClient).addConverterFactory(jsonConverterFactory).build()
        service = retrofit.create(PublisherApi::class.java)
        // Tokens are fetched with type.code through this same service and cached, by default until
        // 30 seconds before their expiry.
        tokenProvider = CachingTokenHolder(PublisherServiceAdapter(service, type.code))
    }

    /**
     * The page number is passed as the offset and the size as the limit, so page 2 with size 20
     * sends offset 2 and limit 20.
     */
    suspend fun getPressReleases(page: Int, size: Int): PublisherPressReleaseResponse {
        return service.fetchCombinedFeed(
            code = type.code,
            token = tokenProvider.getToken().token,
            offset = page,
            limit = size
        )
    }
}
