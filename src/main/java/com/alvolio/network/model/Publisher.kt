package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys siteCode and apiUrl map to code and url.
 */
@JsonClass(generateAdapter = true)
data class Publisher(
    @Json(name = "siteCode") val code: String,
    @Json(name = "apiUrl") val url: String
)
