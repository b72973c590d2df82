/*
 * Holds an optional image URL from the JSON "url" key, defaulting to null.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherImageDescriptor(
    @Json(name = "url") val url: String? = null,
)
