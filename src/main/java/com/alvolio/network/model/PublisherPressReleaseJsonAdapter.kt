/*
 * Converts PublisherPressRelease to and from JSON using eight known keys. fromJson reads values
 * through shared long, String and descriptor adapters and rejects explicit nulls for every field
 * except list_thumbnail. It also tracks in mask0 which of the four defaulted parameters appeared.
 * When all four appeared it calls the constructor directly; otherwise it reflectively calls the
 * synthetic defaults constructor with the mask, so missing fields get their declared defaults.
 * toJson writes all eight keys in declaration order.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublisherPressReleaseJsonAdapter(moshi: Moshi) : JsonAdapter<PublisherPressRelease>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PublisherPressRelease").append(')')
  }

  /**
   * Positions 0 to 7 match the when branches in fromJson and the constructor parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "published_at",
      "publisher", "abstract", "classification", "url", "list_thumbnail")

  /**
   * This adapter uses the primitive long type, while id is read into a Long? so that absence can
   * be detected.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val imageDescriptorAdapter: JsonAdapter<PublisherImageDescriptor?> =
      moshi.adapter(PublisherImageDescriptor::class.java, emptySet(), "images")

  /**
   * Cached after the first reflective lookup so later reads skip getDeclaredConstructor; volatile
   * makes the cached value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<PublisherPressRelease>? = null

  override fun fromJson(reader: JsonReader): PublisherPressRelease {
    var id: Long? = null
    var title: String? = null
    var publishedAt: String? = null
    var publisher: String? = null
    var description: String? = null
    var classification: String? = null
    var url: String? = null
    var images: PublisherImageDescriptor? = null
    // Bit i corresponds to constructor parameter i. Only bits 4 to 7, for description,
    // classification, link and images, are ever cleared.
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
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          publishedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedAt",
              "published_at", reader)
        }
        3 -> {
          publisher = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publisher",
              "publisher", reader)
        }
        4 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "abstract", reader)
          // Clearing bit 4 (0x10) marks description as supplied, so its default is not applied.
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          classification = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classification",
              "classification", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "url", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          // There is no null check: list_thumbnail may be null in JSON, and an explicit null still
          // clears bit 7.
          images = imageDescriptorAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff0f is all ones with bits 4 to 7 cleared. For input lacking url, bit 6 stays set,
    // mask0 is 0xffffff4f, and the reflective branch runs.
    return if (mask0 == 0xffffff0f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PublisherPressRelease(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        publishedAt = publishedAt ?: throw Util.missingProperty("publishedAt", "published_at",
            reader),
        publisher = publisher ?: throw Util.missingProperty("publisher", "publisher", reader),
        description = description as String,
        classification = classification as String,
        link = url as String,
        images = images
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker arg)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PublisherPressRelease> = this.constructorRef ?:
          PublisherPressRelease::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, PublisherImageDescriptor::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Store the constructor that was found, so the lookup runs once per adapter in the
          // common case.
          this.constructorRef = it
        }
      // Required fields are still checked before the call. Defaulted slots may hold null, which
      // the constructor replaces wherever the matching mask bit is set. The trailing null fills
      // the DefaultConstructorMarker slot.
      localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        publishedAt ?: throw Util.missingProperty("publishedAt", "published_at", reader),
        publisher ?: throw Util.missingProperty("publisher", "publisher", reader),
        description,
        classification,
        url,
        images,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PublisherPressRelease?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("published_at")
    stringAdapter.toJson(writer, value.publishedAt)
    writer.name("publisher")
    stringAdapter.toJson(writer, value.publisher)
    writer.name("abstract")
    stringAdapter.toJson(writer, value.description)
    writer.name("classification")
    stringAdapter.toJson(writer, value.classification)
    writer.name("url")
    stringAdapter.toJson(writer, value.link)
    writer.name("list_thumbnail")
    imageDescriptorAdapter.toJson(writer, value.images)
    writer.endObject()
  }
}
