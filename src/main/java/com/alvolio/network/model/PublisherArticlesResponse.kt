/*
 * Wraps the article list read from the required JSON "articles" key.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherArticlesResponse(
    @Json(name = "articles") val articles: List<PublisherArticle>,
)
