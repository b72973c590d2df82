/*
 * Runs a topic's paging feature against a real HTTP server and a real database, inside a
 * Robolectric activity. The feed is a 13-item file that the rule's data directory gets before its
 * server starts. start builds the database through the app's provider and stop closes it. The
 * feature is built from a Retrofit FeedApi and the fetch use cases over that same database, so
 * what it reads back through AccountCache is what FetchArticles stored. Work finishes off the main
 * thread and posts back, so every check first waits in idleUntil.
 */
package feature.topic

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiBase
import app.article.AccountCache
import app.article.DeleteArticle
import app.article.InsertArticle
import app.article2.FetchArticles
import app.articles.GetArticles
import app.bookmark.UpdateBookmark
import app.di3.AppDatabaseProvider
import app.network3.FeedApi
import app.network3.RssConverterFactory
import article.ArticleMapper
import com.alvolio.data.feature.PagingStateHolder
import com.alvolio.persistence.AppDatabase
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import standin.StandInRule

/** A topic page's list: page 1 loads when the list is shown, page 2 when it reaches its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicPagingTest {
    // the stand-in's data with one feed of 13 items, more than a page of 10
    @get:Rule
    val standInRule = StandInRule(Files.createTempDirectory("standin").toFile().also { data ->
        File("stubs/server/data").copyRecursively(data)
        // The europe feed is used as a template: its header, one of its items and its tail make up
        // the long feed.
        val europe = File(data, "feeds/europe.rss").readText()
        // The lazy .*? stops at the first closing item tag, so only the first item is taken; the
        // !! fails the rule's construction if no item matches.
        val item = Regex("<item>.*?</item>").find(europe)!!.value
        // Each of the 13 copies has every occurrence of 1001 replaced by 2000 plus its index, so
        // ids run 2001 to 2013 in feed order; the 5th copy, for example, becomes 2005.
        val items = (1..13).joinToString("\n") { item.replace("1001", (2000 + it).toString()) }
        // The header is everything before the first item, and the tail starts 7 characters after
        // the last closing item tag, which is that tag's length; the 13 copies go between them.
        File(data, "feeds/long.rss").writeText(
            europe.substring(0, europe.indexOf("<item>")) + items + europe.substring(europe.lastIndexOf("</item>") + 7))
    }.toPath())
    /**
     * The port of this server goes into each topic's feed url.
     */
    private val server = standInRule.server
    private lateinit var db: AppDatabase

    @OptIn(KoinInternalApi::class)
    @Before
    fun start() {
        // The provider gets a bare Koin application holding only the Robolectric context; reaching
        // rootScope is internal Koin API, hence the opt-in.
        db = AppDatabaseProvider(koinApplication { androidContext(RuntimeEnvironment.getApplication()) }
            .koin.scopeRegistry.rootScope, parametersOf())
    }

    @After
    fun stop() {
        db.close()
    }

    /**
     * Runs the main looper's queued tasks and checks done up to 200 times, with a 25 ms pause each
     * time, so it waits about 5 s at most. On timeout it returns without failing and leaves the
     * next assertion to report.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun feature(topic: Topic): TopicPagingFeature {
        val api = Retrofit.Builder().baseUrl(ApiBase.resolve("https://api.example"))
            .addConverterFactory(RssConverterFactory(SimpleXmlConverterFactory.create(Persister())))
            .build().create(FeedApi::class.java)
        return TopicPagingFeature(topic, AccountCache(db.articleDao), FetchArticles(GetArticles(api),
            InsertArticle(db.articleDao), ArticleMapper(), DeleteArticle(db.articleDao), UpdateBookmark(db.topicDao)))
    }

    @Test
    fun scrollingToTheEndLoadsTheSecondPage() {
        // The url points at the generated long feed on the local server.
        val topic = Topic("w:9", "http://localhost:${server.port()}/rss/long", "Long", "", true, 0)
        runBlocking { db.settingsDao.insert(topic) }
        val feature = feature(topic)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // This adapter only reports the feature's current count and binds nothing; each row has a
        // 40 px minimum height, so the layout manager has real rows to place and scroll through.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = feature.pagingData().value.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(activity).apply { minimumHeight = 40 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        activity.setContentView(list)

        // The test expects attaching alone to load page one: ten items, ids 2001 to 2010, in feed
        // order.
        feature.attach(activity, list)
        idleUntil { feature.pagingData().value.size == 10 }
        assertEquals((2001L..2010L).toList(), feature.pagingData().value.map { it.article.id })

        // The adapter doesn't observe the feature, so it is told of the ten rows by hand. Then the
        // list scrolls to position 9, the last row, which is expected to load page two and bring
        // the total to 13.
        list.adapter!!.notifyDataSetChanged()
        list.scrollToPosition(9)
        idleUntil { feature.pagingData().value.size == 13 }
        assertEquals((2001L..2013L).toList(), feature.pagingData().value.map { it.article.id })
    }

    @Test
    fun aFetchCancelledWithItsListLeavesTheFeatureFreeToLoadAgain() {
        // ServerSocket(0) binds a free port but nothing ever answers on it, so the fetch stays in
        // flight; use closes the socket when the test ends.
        ServerSocket(0).use { silent ->
            val feature = feature(Topic("w:8", "http://localhost:${silent.localPort}/rss/europe", "Silent", "", true, 0))
            val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            feature.attach(screen.get(), RecyclerView(screen.get()))
            assertEquals(PagingStateHolder.LoadState.LOADING, feature.state.value)
            // Destroying the activity is expected to cancel the fetch tied to it and bring the
            // state back to IDLE.
            screen.destroy()
            idleUntil { feature.state.value == PagingStateHolder.LoadState.IDLE }
            assertEquals(PagingStateHolder.LoadState.IDLE, feature.state.value)
            // The list shown again asks for its first page again.
            val again = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            // A second attach to a new activity must start loading again, so the cancelled fetch
            // must leave no state that blocks a new load.
            feature.attach(again.get(), RecyclerView(again.get()))
            assertEquals(PagingStateHolder.LoadState.LOADING, feature.state.value)
            again.destroy()
        }
    }
}
