/*
 * Runs the data layer's use cases end to end against a database from the app's provider and the
 * server that StandInRule starts for each test. retrofit builds a client for any host string
 * resolved through ApiBase. refresh builds the groups-and-topics updater from the feedback
 * repository, the selection check and the sync source, all over the shared database. The tests
 * check which topics a refresh stores, the order in which fetched feed pages are cached, and that
 * an imported publisher survives refreshes.
 */
package group

import android.app.Application
import app.api.ApiBase
import app.article.AccountCache
import app.article.DeleteArticle
import app.article.InsertArticle
import app.article2.FetchArticles
import app.articles.GetArticles
import app.bookmark.UpdateBookmark
import app.data2.RemoteSource
import app.data2.TopicRepositoryAdapter
import app.di3.AppDatabaseProvider
import app.network3.FeedApi
import app.network3.FeedbackApi
import app.network3.RssConverterFactory
import app.config2.ConfigFileLoader
import app.network3.PublisherConfigApi
import app.topic.ImportTopic
import app.topic.IsTopicSelected
import standin.StandInRule
import topic.ImportTopicsFromConfig
import article.ArticleMapper
import com.alvolio.persistence.AppDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import feedback.FeedbackRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/** Topic groups refresh and a topic's feed pages, through the use cases, the DAOs and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicDataJobsTest {
    @get:Rule
    val standInRule = StandInRule()
    private val server = standInRule.server
    private lateinit var db: AppDatabase

    /**
     * Both converters are added, RSS first. Retrofit uses the first factory that accepts a type,
     * so feed types go to the RSS converter and the remaining types fall through to Moshi.
     */
    private fun retrofit(host: String) = Retrofit.Builder().baseUrl(ApiBase.resolve(host))
        .addConverterFactory(RssConverterFactory(SimpleXmlConverterFactory.create(Persister())))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
        .build()

    @OptIn(KoinInternalApi::class)
    @Before
    fun start() {
        val koin = koinApplication { androidContext(RuntimeEnvironment.getApplication()) }.koin
        // rootScope is internal Koin API, hence the opt-in on start.
        db = AppDatabaseProvider(koin.scopeRegistry.rootScope, parametersOf())
    }

    @After
    fun stop() {
        db.close()
    }

    /**
     * Each call builds a new updater, but all of them share the one database, so what one refresh
     * stores is seen by the next.
     */
    private fun refresh() = UpdateGroupsAndTopics(
        FeedbackRepository(retrofit("https://www.feedhost.example").create(FeedbackApi::class.java)),
        IsTopicSelected(db.settingsDao), RemoteSource(db.syncDao, db.settingsDao, db))

    @Test
    fun anEmptyStoreRefreshesAndHidesTheGroupOfAMandatoryTopic() = runBlocking {
        val topics = db.settingsDao
        val update = refresh()
        // The store starts empty, and the test expects reading the groups to refresh it through
        // update. Only World comes back, while e:277 is stored as mandatory and selected, so the
        // group of that mandatory topic is left out.
        val groups = GetTopicGroups(TopicRepositoryAdapter(db.syncDao), update).use(Unit)

        assertEquals(listOf("World"), groups.map { it.title })
        val stored = topics.loadAll().associateBy { it.id }
        assertEquals(setOf("w:1", "w:2", "e:277"), stored.keys)
        assertTrue(stored.getValue("e:277").isMandatory && stored.getValue("e:277").isSelected)
    }

    @Test
    fun feedPagesAreCachedInFeedOrder() = runBlocking {
        val url = "http://localhost:${server.port()}/rss/europe"
        val topic = com.alvolio.persistence.model.Topic("w:1", url, "Europe", "", true, 0)
        db.settingsDao.insert(topic)
        val fetch = FetchArticles(GetArticles(retrofit("https://api.example").create(FeedApi::class.java)),
            InsertArticle(db.articleDao), ArticleMapper(), DeleteArticle(db.articleDao), UpdateBookmark(db.topicDao))
        // Params are the topic, a page index and a page size; this early page 1 puts rows in the
        // cache before page 0 is fetched.
        fetch.use(FetchArticles.Params(topic, 1, 2))
        // the first page replaces what the topic had cached, then the next page follows it
        fetch.use(FetchArticles.Params(topic, 0, 2))
        fetch.use(FetchArticles.Params(topic, 1, 2))

        val cached = AccountCache(db.articleDao)
        // Reading ten rows from page 0 returns the whole cache: the two rows of page 0 and the two
        // of page 1, in feed order.
        assertEquals(listOf(1001L, 1002L, 1003L, 1004L), cached.query(topic, 0, 10).getOrThrow().map { it.article.id })
        // Page 1 with size 2 skips two rows, so it starts at offset 2 and returns 1003 and 1004.
        assertEquals(listOf(1003L, 1004L), cached.query(topic, 1, 2).getOrThrow().map { it.article.id })
    }

    @Test
    fun anImportedPublisherStaysSelectedThroughARefresh() = runBlocking {
        // The loader reads the publisher's config from the server, and the import stores its
        // topic; the test expects the id acme and the publisher's title.
        val config = ConfigFileLoader(retrofit("https://foo.bar").create(PublisherConfigApi::class.java))
        val imported = ImportTopicsFromConfig(config, ImportTopic(db, db.syncDao, db.settingsDao))
            .use(ApiBase.resolve("https://newsroom.example"))
        assertEquals("acme" to "Acme Newsroom", imported.id to imported.title)

        // Two refreshes in a row: the imported topic must stay selected and sit next to the three
        // topics the refresh brings, neither dropped nor duplicated.
        refresh().use(Unit)
        refresh().use(Unit)
        val stored = db.settingsDao.loadAll().associateBy { it.id }
        assertTrue(stored.getValue("acme").isSelected)
        assertEquals(setOf("acme", "w:1", "w:2", "e:277"), stored.keys)
    }
}
