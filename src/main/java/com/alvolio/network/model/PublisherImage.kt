/*
 * Holds an image address read from the required JSON "src" key.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherImage(
    @Json(name = "src") val url: String,
)
