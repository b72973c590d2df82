/*
 * Converts PublisherImage to and from a JSON object, mapping the JSON key src to the url property.
 * Reading requires src to be present and non-null, and writing emits src from url.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublisherImageJsonAdapter(moshi: Moshi) : JsonAdapter<PublisherImage>() {
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PublisherImage").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("src")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): PublisherImage {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null under src fails at once with unexpectedNull rather than being stored.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "src", reader)
        }
      }
    }
    reader.endObject()
    // If src never appeared, url is still null here and missingProperty is thrown; unknown keys
    // were already skipped in the loop.
    return PublisherImage(
      url = url ?: throw Util.missingProperty("url", "src", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PublisherImage?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("src")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
