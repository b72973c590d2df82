/*
 * Reads and writes PublisherArticlesResponse as a JSON object holding one required articles array.
 * Each element goes through the adapter Moshi resolves for PublisherArticle, so that adapter's
 * rules for each article also apply inside the list.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PublisherArticlesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublisherArticlesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("articles")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter for
     * PublisherArticle rather than one for a raw List.
     */
    private val articleListAdapter: JsonAdapter<List<PublisherArticle>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PublisherArticle::class.java),
            emptySet(),
            "articles",
        )

    override fun fromJson(reader: JsonReader): PublisherArticlesResponse? {
        var articles: List<PublisherArticle>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for the array fails immediately, while an empty array
                    // is accepted as an empty list.
                    articles = articleListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articles", "articles", reader)
                }
            }
        }
        reader.endObject()

        // No parameter has a default, so there is no mask and the constructor is called directly;
        // a missing articles key raises missingProperty.
        return PublisherArticlesResponse(
            articles = articles ?: throw Util.missingProperty("articles", "articles", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PublisherArticlesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        articleListAdapter.toJson(writer, value.articles)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "PublisherArticlesResponse" + ")"
}
