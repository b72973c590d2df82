/*
 * Bundles four strings describing the app and device, each mapped by @Json to a snake_case key.
 */
package com.alvolio.network.model

import com.squareup.moshi.Json

data class TokenRequest (
  @Json(name = "app_version")
  val appVersion: String,
  @Json(name = "platform")
  val platform: String,
  @Json(name = "platform_version")
  val platformVersion: String,
  @Json(name = "device")
  val device: String,
)
