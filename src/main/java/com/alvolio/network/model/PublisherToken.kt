/*
 * Holds a token string and its expiry date, which Moshi reads from and writes to JSON.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PublisherToken(
    @Json(name = "token")
    val token: String,
    @Json(name = "expires_at")
    val expiresAt: Date,
)
