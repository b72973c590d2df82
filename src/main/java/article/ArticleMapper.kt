package article

import app.api.ApiArticle
import com.alvolio.network.model.PublisherPressRelease
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.CachedArticle
import com.alvolio.persistence.model.Topic
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns a page of feed items into the topic's articles. The position of an item is its place in
 * the whole feed, so page 2 of 20 starts at 40.
 */
class ArticleMapper {

    operator fun invoke(topic: Topic, items: List<ApiArticle>, page: Int, size: Int): List<Article> {
        val rfc822 = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
        return items.mapIndexed { i, item ->
            CachedArticle(
                id = item.guid,
                title = item.title,
                description = item.description ?: "",
                timeStamp = rfc822.parse(item.publishedAt)!!.time,
                url = item.link,
                imageUrl = item.image?.url,
                source = item.publisher ?: "",
                category = item.type ?: "",
                topicId = topic.id,
                index = page * size + i,
            )
        }
    }

    /**
     * The same for a publisher's press releases, whose dates are ISO 8601.
     */
    fun toArticles(topic: Topic, items: List<PublisherPressRelease>, page: Int, size: Int): List<Article> {
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
        return items.mapIndexed { i, item ->
            CachedArticle(
                id = item.id,
                title = item.title,
                description = item.description,
                timeStamp = iso.parse(item.publishedAt)!!.time,
                url = item.link,
                imageUrl = item.images?.url,
                source = item.publisher,
                category = item.classification,
                topicId = topic.id,
                index = page * size + i,
            )
        }
    }
}
