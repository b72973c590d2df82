/*
 * Converts PublisherToken to and from a JSON object with the keys "token" and "expires_at".
 * Reading walks the object's names and fills two nullable locals through the String and Date
 * adapters from Moshi. It skips unknown keys and builds the token only when both keys appeared
 * with non-null values. Writing always emits both keys, in the same fixed order.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class PublisherTokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PublisherToken>() {
  /**
   * The order of these names fixes the indexes that selectName returns: 0 for "token" and 1 for
   * "expires_at", which the when branches below match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token","expires_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "token")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      emptySet(), "expiresAt")

  override fun fromJson(reader: JsonReader): PublisherToken {
    var token: String? = null
    var expiresAt: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        // An explicit JSON null throws at once. An absent key is only caught after the loop.
        1 -> expiresAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt", "expires_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value. A key never seen leaves its local null, and
    // missingProperty then throws.
    return PublisherToken(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expires_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PublisherToken?) {
    // Null is rejected here instead of being written as JSON null. Wrapping the adapter with
    // nullSafe() handles that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("expires_at")
    dateAdapter.toJson(writer, value.expiresAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PublisherToken)"
}
