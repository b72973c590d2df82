/*
 * Converts Publisher to and from JSON, mapping siteCode to code and apiUrl to url. Both fields are
 * required strings. fromJson throws on an explicit null as soon as it is read, and on an absent
 * key once the object ends. toJson writes both keys in that order.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublisherJsonAdapter(moshi: Moshi) : JsonAdapter<Publisher>() {
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Publisher").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("siteCode", "apiUrl")

  /**
   * One String adapter serves both fields; the name passed is used by Moshi when reporting errors.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): Publisher {
    var code: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, so 0 is siteCode and 1 is apiUrl. -1 marks any
      // other key, whose name and value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "siteCode",
              reader)
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "apiUrl", reader)
        }
      }
    }
    reader.endObject()
    return Publisher(
      code = code ?: throw Util.missingProperty("code", "siteCode", reader),
      url = url ?: throw Util.missingProperty("url", "apiUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Publisher?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("siteCode")
    stringAdapter.toJson(writer, value.code)
    writer.name("apiUrl")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
