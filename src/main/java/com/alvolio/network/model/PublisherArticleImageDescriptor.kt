/*
 * Holds the optional thumbnail URL; a missing "url" key leaves it null.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherArticleImageDescriptor(
    @Json(name = "url") val url: String? = null,
)
