package network

import com.alvolio.network.model.PublisherToken

/**
 * Hands out a publisher token for the X-Auth-Token header.
 */
interface TokenProvider {
    suspend fun getToken(): PublisherToken
}
