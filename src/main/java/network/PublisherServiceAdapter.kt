package network

import app.network3.PublisherApi
import com.alvolio.network.model.PublisherToken

/**
 * Asks the publisher's API for a new token on every call; CachingTokenHolder keeps it.
 */
class PublisherServiceAdapter(
    private val service: PublisherApi,
    private val code: String,
) : TokenProvider {
    override suspend fun getToken(): PublisherToken = service.createPublisherToken(code)
}
