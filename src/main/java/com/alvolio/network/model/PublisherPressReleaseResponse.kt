/*
 * Wraps the list of press releases found under the JSON key articles.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherPressReleaseResponse(@Json(name = "articles") val pressReleases: List<PublisherPressRelease>)
