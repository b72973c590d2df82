/*
 * Pairs the publisher from the JSON "main" key with metadata from "content", both required.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherConfig(
    @Json(name = "main") val publisher: Publisher,
    @Json(name = "content") val metadata: PublisherMetadata,
)
