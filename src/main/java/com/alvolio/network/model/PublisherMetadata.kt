/*
 * Holds a publisher's logo and name, read from the JSON keys logo and title.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherMetadata(
        @Json(name = "logo") val logo: String,
        @Json(name = "title") val name: String
)
