/*
 * Reads and writes PublisherConfig as a JSON object in which main holds a Publisher and content
 * holds PublisherMetadata. Each value is passed to the adapter Moshi supplies for its type. Both
 * keys are required, so there is no default mask and no reflective constructor. Errors name both
 * the Kotlin property and its JSON key.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublisherConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublisherConfig>() {

    /**
     * Index 0 is main and index 1 is content, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("main", "content")
    private val publisherAdapter: JsonAdapter<Publisher> =
        moshi.adapter(Publisher::class.java, emptySet(), "publisher")
    private val metadataAdapter: JsonAdapter<PublisherMetadata> =
        moshi.adapter(PublisherMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): PublisherConfig? {
        var publisher: Publisher? = null
        var metadata: PublisherMetadata? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; unknown ones are skipped, and a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    publisher = publisherAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publisher", "main", reader)
                }
                1 -> {
                    metadata = metadataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("metadata", "content", reader)
                }
            }
        }
        reader.endObject()

        // Checks run in parameter order, so if both keys are missing the error reports main.
        return PublisherConfig(
            publisher = publisher ?: throw Util.missingProperty("publisher", "main", reader),
            metadata = metadata ?: throw Util.missingProperty("metadata", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PublisherConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("main")
        publisherAdapter.toJson(writer, value.publisher)
        writer.name("content")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "PublisherConfig" + ")"
}
