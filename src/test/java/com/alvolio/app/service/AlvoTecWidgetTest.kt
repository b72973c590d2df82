/*
 * Tests the home-screen widget against a local feed server. Before each test, Koin starts with the
 * app's modules plus an ArticleWidgetFactory built per widget id, and topic w:1, pointing at the
 * server's Europe feed, is stored. The tests link widget 7 to that topic through WidgetTopic, then
 * drive AlvoTecProvider, the list factory of AlvoTecService or AlvoTecActionReceiver. The result
 * is read from the AppWidgetManager shadow or from the activity that was started. title reads the
 * newswire text of a widget's current view.
 */
package com.alvolio.app.service

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import app.di2.AppModules as AppModule2
import app.di4.AppModules as AppModules4
import app.di5.DomainFactoriesModule
import app.di5.RequestedDefinitionsModule
import app.widget.WidgetTopic
import app.widget2.ArticleWidgetFactory
import com.alvolio.app.R
import com.alvolio.app.model.ContentIdentifier
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.CachedArticle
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
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import standin.StandInRule

/** The home-screen widget: provider, list factory and click, over the stand-in server's Europe feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlvoTecWidgetTest {
    @get:Rule
    val standInRule = StandInRule()
    private val server = standInRule.server
    private lateinit var koin: Koin
    /**
     * Both getters read afresh on each access, so they always use the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = AppWidgetManager.getInstance(app)

    @Before
    fun start() {
        // The factory takes the widget id as a Koin parameter and resolves its other four
        // arguments from the modules listed above.
        @Suppress("UNCHECKED_CAST")
        val modules = listOf(
            module(false, DomainFactoriesModule.INSTANCE as Module.() -> Unit),
            module(false, RequestedDefinitionsModule.INSTANCE as Module.() -> Unit),
            AppModule2.appModule,
            module { factory { (id: Int) -> ArticleWidgetFactory(id, get(), get(), get(), get()) } },
        ) + AppModules4.modules
        koin = startKoin { androidContext(app); modules(modules) }.koin
        // The feed URL carries the server's runtime port; w:1 is the topic every test links widget
        // 7 to.
        val europe = Topic("w:1", "http://localhost:${server.port()}/rss/europe", "Europe", "", true, 0)
        runBlocking { koin.get<AppDatabase>().settingsDao.insert(europe) }
    }

    @After
    fun stop() {
        // Closes the database that the Koin graph created for this test.
        koin.get<AppDatabase>().close()
    }

    private fun title(widgetId: Int) =
        shadowOf(manager).getViewFor(widgetId).findViewById<TextView>(R.id.widget_news_newswire).text.toString()

    @Test
    fun anUpdateTitlesTheWidgetWithItsTopic() {
        // Links widget 7 to w:1 before the id is bound and updated, so the provider can find its
        // topic.
        runBlocking { koin.get<WidgetTopic>().update(7 to "w:1") }
        shadowOf(manager).bindAppWidgetId(7, ComponentName(app, AlvoTecProvider::class.java))

        // Idling the main looper after requestUpdate runs whatever the update posted there, before
        // the title is read.
        AlvoTecProvider.requestUpdate(intArrayOf(7), app)
        shadowOf(Looper.getMainLooper()).idle()

        // The title joins the topic name Europe with Newswire.
        assertEquals("Europe Newswire", title(7))
    }

    @Test
    fun aWidgetWithoutTopicKeepsItsInitialLayout() {
        // createWidget binds a fresh id with the widget_news layout but no topic, so the title
        // stays at its string resource.
        val id = shadowOf(manager).createWidget(AlvoTecProvider::class.java, R.layout.widget_news)
        assertEquals(app.getString(R.string.widget_newswire), title(id))
    }

    @Test
    fun theListHasOneRowPerArticleOfTheTopic() {
        runBlocking { koin.get<WidgetTopic>().update(7 to "w:1") }
        val service = Robolectric.setupService(AlvoTecService::class.java)
        val factory = service.onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7))
        // After onCreate, count is polled every 50 ms until it reaches the feed's five articles or
        // 10 s pass.
        factory.onCreate()
        val deadline = System.currentTimeMillis() + 10_000
        while (factory.count < 5 && System.currentTimeMillis() < deadline) Thread.sleep(50)

        // The host asks for rows off the main thread; the image loads need the main looper meanwhile.
        val rows = Executors.newSingleThreadExecutor().submit<List<RemoteViews>> { (0 until factory.count).map(factory::getViewAt) }
        // Idles the main looper while the executor builds rows, for up to 20 s past the first
        // deadline; rows.get then throws if they are still not done within 1 s.
        while (!rows.isDone && System.currentTimeMillis() < deadline + 20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val titles = rows.get(1, TimeUnit.SECONDS).map {
            // Each RemoteViews is inflated into a throwaway FrameLayout just to read its title
            // text.
            it.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.release_title).text.toString()
        }
        factory.onDestroy()
        assertEquals(listOf("Rail link between two capitals opens", "Parliament passes the budget",
            "Spring floods recede in the north", "Museum returns a loaned painting", "Ferry strike ends after two days"), titles)
    }

    @Test
    fun aClickOpensTheAppOnTheArticleDetail() {
        val article = CachedArticle(1001, "Rail link between two capitals opens", "", 0, "https://wire.example/1001",
            null, "Wire Desk", "Transport", "w:1", 0)
        // The article travels as a parcelable extra on the receiver's own intent; the receiver
        // must start the app from it.
        AlvoTecActionReceiver().onReceive(app, AlvoTecActionReceiver.createIntent(app).putExtra("article", article))

        // NavDeepLinkBuilder puts the destination ids and their arguments under the NavController keys.
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.alvolio.app.ui.MainActivity", started.component?.className)
        // The last id of the deep-link array is the destination the app opens on.
        assertEquals(R.id.scrollableArticleDetailFragment, started.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.last())
        val args = started.getBundleExtra("android-support-nav:controller:deepLinkExtras")!!
        // The article appears twice in the destination's arguments: as focus and inside an
        // ArticleIdentifier.
        assertEquals(article, args.getParcelable<Article>("focus"))
        assertEquals(article, (args.getParcelable<ContentIdentifier>("identifier") as ContentIdentifier.ArticleIdentifier).article)
    }
}
