/*
 * Drives a TopicListViewModel against a feed served by the rule's local HTTP server, with the
 * app's own Koin modules. It runs the androidx startup provider, starts Koin and stores a topic
 * whose URL points at that server. It then refreshes the model and polls the main looper until the
 * paging data fills. After checking the loaded ids and the empty and loading flags, it clicks an
 * article and reads the navigation event the model emits.
 */
package app.ui.topic

import android.app.Application
import android.os.Looper
import androidx.startup.InitializationProvider
import app.analytics.AnalyticsManager
import app.di5.DomainFactoriesModule
import app.di5.RequestedDefinitionsModule
import com.alvolio.app.R
import com.alvolio.app.model.ContentIdentifier
import com.alvolio.persistence.AppDatabase
import com.alvolio.persistence.model.ArticleView
import com.alvolio.persistence.model.Topic
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launcher.NavigationActionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInRule

/** A topic tab's model: retry loads the topic's articles from the stand-in, opening one shows its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicPageTest {
    @get:Rule
    val standInRule = StandInRule()
    private val server = standInRule.server

    @Test
    fun retryLoadsTheTopicsArticlesAndOpeningOneShowsItInTheTopicsDetail() = runBlocking {
        val application: Application = RuntimeEnvironment.getApplication()
        // Starts the androidx startup provider under its authority, so its initializers have run
        // before Koin and the database are used below.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.alvolio.app.androidx-startup")
        @Suppress("UNCHECKED_CAST")
        val koin = startKoin {
            androidContext(application)
            // Both module objects are cast to Koin module lambdas, and module(false, ...) wraps
            // each one without creating its definitions at start.
            modules(listOf(module(false, DomainFactoriesModule.INSTANCE as Module.() -> Unit),
                module(false, RequestedDefinitionsModule.INSTANCE as Module.() -> Unit),
                app.di2.AppModules.appModule) + app.di4.AppModules.modules)
        }.koin
        // The feed URL is built from the server's runtime port, so the topic's fetch goes to the
        // local server.
        val topic = Topic("w:1", "http://localhost:${server.port()}/rss/europe", "Europe", "", true, 0)
        koin.get<AppDatabase>().settingsDao.insert(topic)
        val model = TopicListViewModel(topic, AnalyticsManager(FirebaseAnalytics.getInstance(application)))

        model.onRefresh()
        // Runs up to 200 rounds with 25 ms pauses, about 5 s, idling the main looper so results
        // posted from worker threads land. return@repeat only skips the rest of one round, so the
        // loop keeps idling without sleeping once data has arrived.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.feature.pagingData().value.isNotEmpty()) return@repeat
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val articles: List<ArticleView> = model.feature.pagingData().value
        assertEquals(listOf(1001L, 1002L, 1003L, 1004L, 1005L), articles.map { it.article.id })
        // Reads the delegated flags through their KProperty entries; both false after the load
        // means the model reports neither an empty list nor a running load.
        assertFalse(model.emptyDelegate.getValue(model, TopicListViewModel.properties[0]) as Boolean)
        assertFalse(model.loadingDelegate.getValue(model, TopicListViewModel.properties[1]) as Boolean)

        // Clicks the second article, 1002. The first event must be a navigation whose identifier
        // carries the topic itself, not the article.
        model.onArticleClick(articles[1].article)
        val detail = (model.getEvents().first() as NavigationActionHandler).navController
        assertEquals(R.id.toDetail, detail.actionId)
        assertEquals(topic, (detail.arguments.getParcelable<ContentIdentifier>("identifier") as ContentIdentifier.TopicFeedIdentifier).topic)
    }
}
