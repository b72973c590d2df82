/*
 * Reads and writes PublisherArticleImageDescriptor with Moshi's streaming reader and writer. While
 * reading, a bit mask records which defaulted parameters were seen. If all were present, the plain
 * constructor is called. Otherwise a reflective default-arguments constructor is looked up once
 * and cached.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PublisherArticleImageDescriptorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublisherArticleImageDescriptor>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Filled on the first read that lacks url and reused after that; volatile makes a reference
     * stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<PublisherArticleImageDescriptor>? = null

    override fun fromJson(reader: JsonReader): PublisherArticleImageDescriptor? {
        // All bits set means no defaulted parameter has been seen yet; bit 0 stands for url.
        var mask = -1
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated url key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt() // first bit 0
                }
            }
        }
        reader.endObject()

        // Only bit 0 cleared means the url key was present, even with a JSON null value, so the
        // plain constructor receives the value that was read.
        if (mask == 0xfffffffe.toInt()) {
            return PublisherArticleImageDescriptor(url)
        }
        // A defaulted parameter was absent: go through the synthetic default-arguments constructor.
        val ctor = constructorRef ?: kotlin.run {
            val t = PublisherArticleImageDescriptor::class.java
            val tt = String::class.java
            val it = Int::class.javaPrimitiveType!!
            val sig = arrayOf(tt, it, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
            t.getDeclaredConstructor(*sig).also { constructorRef = it }
        }
        return ctor.newInstance(url, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PublisherArticleImageDescriptor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "PublisherArticleImageDescriptor" + ")"
}
