/*
 * Converts PublisherMetadata to and from JSON, where the logo key maps to logo and title maps to
 * name. fromJson scans the object, discarding unknown keys, and builds the value only once both
 * strings were seen non-null. toJson writes logo and then title.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublisherMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<PublisherMetadata>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PublisherMetadata").append(')')
  }

  /**
   * Index 0 is logo and 1 is title, matching the branches below. A repeated key overwrites the
   * earlier value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo", "title")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "logo")

  override fun fromJson(reader: JsonReader): PublisherMetadata {
    var logo: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "title", reader)
        }
      }
    }
    reader.endObject()
    // Missing keys are reported with both the property name and the JSON name, for example name
    // and title.
    return PublisherMetadata(
      logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
      name = name ?: throw Util.missingProperty("name", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PublisherMetadata?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("logo")
    stringAdapter.toJson(writer, value.logo)
    writer.name("title")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
