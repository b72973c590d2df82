/*
 * Describes one article as exchanged in JSON, binding each property to a named key, where link
 * comes from "url"; only the thumbnail descriptor is optional and defaults to null.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherArticle(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "published_at") val publishedAt: String,
    @Json(name = "publisher") val publisher: String,
    @Json(name = "url") val link: String,
    @Json(name = "classification") val classification: String,
    @Json(name = "abstract") val `abstract`: String,
    @Json(name = "list_thumbnail") val images: PublisherArticleImageDescriptor? = null,
)
