package network

import com.alvolio.network.model.PublisherToken

class CachingTokenHolder(
    private val upstream: TokenProvider,
    private val expireEarly: Long = 30_000, // 30 seconds
) : TokenProvider {
    @Volatile
    private var token: PublisherToken? = null

    override suspend fun getToken(): PublisherToken {
        token?.let { cached ->
            // Treat the cached token as expired `expireEarly` milliseconds before its actual expiry.
            val bufferedExpiry = cached.expiresAt.time - expireEarly

            if (bufferedExpiry > System.currentTimeMillis()) {
                return cached
            }
        }
        // There is no locking, so concurrent callers that see an expired cache may each fetch
        // upstream. The last write wins.
        return upstream.getToken().also { token = it }
    }
}
