package feature.topic

import app.article.AccountCache
import app.article.AccountSync
import app.article2.FetchArticles
import app.article2.FetchImportedArticles
import app.topic.LocalSearchIndex
import com.alvolio.data.feature.DefaultListPagingFeature
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.ArticleView
import com.alvolio.persistence.model.Topic
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

/**
 * The paged article lists: the home feed, one topic's feed, and the window around one article.
 */
object TopicFeatures : KoinComponent {
    /**
     * Features of single articles, held weakly so a screen that no longer shows one lets it go.
     */
    val cache = HashMap<Article, WeakReference<CachedTopicPagingFeature>>()

    /**
     * The feeds a screen shows, held weakly by topic (or [HOME]): the article pager opened from a
     * list pages through the articles that list has loaded.
     */
    private val feeds = HashMap<Any, WeakReference<DefaultListPagingFeature<ArticleView>>>()

    private const val HOME = "home"

    private fun shared(key: Any, create: () -> DefaultListPagingFeature<ArticleView>): DefaultListPagingFeature<ArticleView> {
        // Keyed by the running Koin too, so a restarted one never gets a feed built on the last.
        val scoped = getKoin() to key
        return feeds[scoped]?.get() ?: create().also { feeds[scoped] = WeakReference(it) }
    }

    fun homeFeed(): DefaultListPagingFeature<ArticleView> = combined()

    fun combined(): DefaultListPagingFeature<ArticleView> = shared(HOME) {
        MergingPagingFeature(get<AccountSync>(), get<FetchArticles>(), get<LocalSearchIndex>())
    }

    /**
     * An imported topic loads from its publisher, any other from its feed.
     */
    fun topicArticles(topic: Topic, imported: Boolean): DefaultListPagingFeature<ArticleView> = shared(topic) {
        if (imported) {
            ImportedTopicPagingFeature(topic, get<AccountCache>(), get<FetchImportedArticles> { parametersOf(topic) })
        } else {
            TopicPagingFeature(topic, get<AccountCache>(), get<FetchArticles>())
        }
    }

    fun topicFeed(topic: Topic, imported: Boolean) = topicArticles(topic, imported)
}
