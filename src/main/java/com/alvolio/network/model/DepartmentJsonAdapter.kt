/*
 * Reads and writes Department as a JSON object with string fields id and name, using one shared
 * String adapter from the given Moshi. fromJson stores the fields in locals and builds the
 * Department only after the object closes, so key order does not matter. toJson writes id and then
 * name.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DepartmentJsonAdapter(moshi: Moshi) : JsonAdapter<Department>() {
  /**
   * Option indices follow this order: 0 matches id, 1 matches name, and -1 matches any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(Department)"

  override fun fromJson(reader: JsonReader): Department {
    var localId: String? = null
    var localName: String? = null
    reader.beginObject()
    while (reader.hasNext()) when (reader.selectName(options)) {
      0 -> localId =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
      1 -> localName =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, and an absent key throws missingProperty here; an
    // explicit JSON null has already thrown unexpectedNull.
    return Department(
        id = localId ?: throw Util.missingProperty("id", "id", reader),
        name = localName ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Department?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
