/*
 * Wraps the single token string returned in a JSON object.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
  @Json(name = "token")
  val token: String,
)
