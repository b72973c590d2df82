/*
 * Reads and writes PublisherArticle through Moshi's streaming API, mapping each JSON key to one
 * constructor parameter. fromJson gathers values into local nullables and rejects an explicit null
 * for a required key as soon as it is read. Missing keys are checked only after the object closes.
 * The optional thumbnail is tracked in a bit mask: if it was seen, the ordinary constructor runs;
 * otherwise a reflective default-arguments constructor, cached in constructorRef, fills in its
 * default. toJson writes every property back under the same keys in a fixed order.
 */
package com.alvolio.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PublisherArticleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublisherArticle>() {

    /**
     * Option indexes follow this order and are the numbers matched in fromJson's when, so
     * reordering names here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "published_at", "publisher",
        "url", "classification", "abstract", "list_thumbnail",
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * One adapter serves all seven string properties, even though it is requested under the title
     * name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Nullable because list_thumbnail may be missing or hold JSON null, and neither case raises an
     * error.
     */
    private val imageDescriptorAdapter: JsonAdapter<PublisherArticleImageDescriptor?> =
        moshi.adapter(PublisherArticleImageDescriptor::class.java, emptySet(), "images")

    /**
     * Resolved on the first read that lacks list_thumbnail and reused afterwards; volatile makes
     * the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PublisherArticle>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): PublisherArticle? {
        // All bits start set; bit 7 belongs to images, the eighth constructor parameter and the
        // only one with a default.
        var mask = -1
        var articleId: Long? = null
        var title: String? = null
        var publishedAt: String? = null
        var publisher: String? = null
        var link: String? = null
        var classification: String? = null
        var abstractText: String? = null
        var images: PublisherArticleImageDescriptor? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails at once with unexpectedNull, while a
                    // repeated key simply overwrites the earlier value.
                    articleId = longAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "id", "id", reader,
                        )
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "title", "title", reader,
                        )
                }
                2 -> {
                    publishedAt = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "publishedAt", "published_at", reader,
                        )
                }
                3 -> {
                    publisher = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "publisher", "publisher", reader,
                        )
                }
                4 -> {
                    link = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "link", "url", reader,
                        )
                }
                5 -> {
                    classification = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "classification", "classification", reader,
                        )
                }
                6 -> {
                    abstractText = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "abstract_", "abstract", reader,
                        )
                }
                7 -> {
                    // No null check here: a JSON null still counts as present and clears the bit,
                    // so images reaches the ordinary constructor as null.
                    images = imageDescriptorAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt() // 0b0111_1111
                }
            }
        }
        reader.endObject()

        // Example: when list_thumbnail is present, -1 and 0xffffff7f gives 0xffffff7f and this
        // branch runs; when it is absent the mask stays -1 and the else branch runs.
        return if (mask == 0xffffff7f.toInt()) {
            // A required key that was never seen is still null here and raises missingProperty,
            // which names both the property and its JSON key.
            PublisherArticle(
                articleId ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "id", "id", reader,
                ),
                title ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "title", "title", reader,
                ),
                publishedAt ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "publishedAt", "published_at", reader,
                ),
                publisher ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "publisher", "publisher", reader,
                ),
                link ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "link", "url", reader,
                ),
                classification ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "classification", "classification", reader,
                ),
                abstractText ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "abstract_", "abstract", reader,
                ),
                images,
            )
        } else {
            // A defaulted parameter was absent: go through the synthetic default-arguments constructor.
            val ctor = constructorRef ?: kotlin.run {
                // These parameter types must match PublisherArticle's constructor exactly,
                // followed by the Int mask and the marker type, or getDeclaredConstructor throws
                // NoSuchMethodException.
                val t = PublisherArticle::class.java
                val lt = Long::class.javaPrimitiveType!!
                val tt = String::class.java
                val pt = PublisherArticleImageDescriptor::class.java
                val it = Int::class.javaPrimitiveType!!
                val sig = arrayOf(
                    lt, tt, tt, tt, tt, tt, tt, pt,
                    it, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                t.getDeclaredConstructor(*sig).also { constructorRef = it }
            }
            // Ten slots hold the eight properties, then the mask, then the marker; required values
            // are checked the same way as in the other branch.
            val args = arrayOfNulls<Any>(10)
            args[0] = articleId
                ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
            args[1] = title
                ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader)
            args[2] = publishedAt
                ?: throw com.squareup.moshi.internal.Util.missingProperty("publishedAt", "published_at", reader)
            args[3] = publisher
                ?: throw com.squareup.moshi.internal.Util.missingProperty("publisher", "publisher", reader)
            args[4] = link
                ?: throw com.squareup.moshi.internal.Util.missingProperty("link", "url", reader)
            args[5] = classification
                ?: throw com.squareup.moshi.internal.Util.missingProperty("classification", "classification", reader)
            args[6] = abstractText
                ?: throw com.squareup.moshi.internal.Util.missingProperty("abstract_", "abstract", reader)
            args[7] = images
            // Because bit 7 is still set, the constructor ignores args[7] and uses the default for
            // images.
            args[8] = mask
            // The marker slot exists only to select this constructor overload and is passed as
            // null.
            args[9] = null
            ctor.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value: PublisherArticle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property, images included, is written under the key names fromJson reads, so this
        // adapter can read its own output back.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("published_at")
        stringAdapter.toJson(writer, value.publishedAt)
        writer.name("publisher")
        stringAdapter.toJson(writer, value.publisher)
        writer.name("url")
        stringAdapter.toJson(writer, value.link)
        writer.name("classification")
        stringAdapter.toJson(writer, value.classification)
        writer.name("abstract")
        stringAdapter.toJson(writer, value.`abstract`)
        writer.name("list_thumbnail")
        imageDescriptorAdapter.toJson(writer, value.images)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "PublisherArticle" + ")"
}
