/*
 * Describes one press release read from JSON. The id, title, publish time and publisher are
 * required. The abstract, classification and url default to empty strings, and the thumbnail
 * descriptor defaults to null.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherPressRelease(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "published_at") val publishedAt: String,
    @Json(name = "publisher") val publisher: String,
    @Json(name = "abstract") val description: String = "",
    @Json(name = "classification") val classification: String = "",
    @Json(name = "url") val link: String = "",
    @Json(name = "list_thumbnail") val images: PublisherImageDescriptor? = null
)
