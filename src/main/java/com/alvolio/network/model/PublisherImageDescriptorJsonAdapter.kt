/*
 * Converts PublisherImageDescriptor to and from a JSON object whose one known key is url. fromJson
 * records in a bit mask whether url was read. If it was, fromJson calls the constructor directly;
 * if it was absent, it calls a synthetic constructor that applies the class default. toJson always
 * writes url back.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublisherImageDescriptorJsonAdapter(moshi: Moshi) : JsonAdapter<PublisherImageDescriptor>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PublisherImageDescriptor").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<PublisherImageDescriptor>? = null

  override fun fromJson(reader: JsonReader): PublisherImageDescriptor {
    var url: String? = null
    // Bit 0 stays set until url is read, and a set bit tells the synthetic constructor to use the
    // default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // There is no null check here, so an explicit JSON null is stored and still counts as
          // present.
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means only bit 0 was cleared, which means url appeared in the input.
    return if (mask0 == 0xfffffffe.toInt()) {
      PublisherImageDescriptor(
        url = url
      )
    } else {
      // The reflective lookup is cached in constructorRef. Concurrent first calls may each look it
      // up, and the volatile write makes the result visible to later calls.
      val localConstructor: Constructor<PublisherImageDescriptor> = this.constructorRef ?:
          PublisherImageDescriptor::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        url,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PublisherImageDescriptor?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
