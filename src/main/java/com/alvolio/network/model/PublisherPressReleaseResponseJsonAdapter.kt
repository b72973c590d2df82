/*
 * Converts PublisherPressReleaseResponse to and from a JSON object whose articles key holds an
 * array of press releases. Conversion of each element is delegated to a list adapter that Moshi
 * builds for List<PublisherPressRelease>. The articles key must be present and non-null.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PublisherPressReleaseResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublisherPressReleaseResponse>() {
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PublisherPressReleaseResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("articles")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can pick the adapter for
   * PublisherPressRelease elements.
   */
  private val listAdapter: JsonAdapter<List<PublisherPressRelease>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PublisherPressRelease::class.java),
      emptySet(), "pressReleases")

  override fun fromJson(reader: JsonReader): PublisherPressReleaseResponse {
    var pressReleases: List<PublisherPressRelease>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for articles fails here, while an empty array is accepted and yields an
          // empty list.
          pressReleases = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pressReleases",
              "articles", reader)
        }
      }
    }
    reader.endObject()
    // Throws missingProperty if the object ended without an articles key.
    return PublisherPressReleaseResponse(
      pressReleases = pressReleases ?: throw Util.missingProperty("pressReleases", "articles",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PublisherPressReleaseResponse?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("articles")
    listAdapter.toJson(writer, value.pressReleases)
    writer.endObject()
  }
}
