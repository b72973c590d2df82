/*
 * Drives AnalyticsManager under Robolectric with a shadowed FirebaseAnalytics that records each
 * logEvent call instead of sending it. The tests cover screen views, a click-count milestone kept
 * in a preferences DataStore, and the timing fields of onboarding steps. Koin supplies a
 * ContentClickCounter over the test's store and the manager built here, so code that reaches them
 * through Koin shares these instances. Work done off the main thread is awaited by polling with
 * pumpUntil.
 */
package app.analytics

import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.startup.InitializationProvider
import com.alvolio.persistence.model.Article
import com.google.firebase.analytics.FirebaseAnalytics
import content.ContentClickCounter
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import tracking.trackScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [AnalyticsManagerTest.LoggedEvents::class])
class AnalyticsManagerTest {
    /** Keeps what the app hands to Firebase Analytics (nothing is sent from here). */
    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // Copies the bundle so later changes by the caller can't alter what was recorded. The
            // list is static, so setUp clears it before each test.
            events += name to Bundle(params)
        }

        companion object {
            val events = mutableListOf<Pair<String, Bundle>>()
        }
    }

    private object Opened : Article {
        override val id = 1L
        override val title = "Markets"
        override val description = ""
        override val timeStamp = 0L
        override val url = "https://example.com/news/1"
        override val imageUrl: String? = null
        override val source = "Wire"
        override val category = "Business"
        override val topicId = "t"
        override val index = 0
        override fun dateTime(resources: Resources) = ""
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, and the nanoTime suffix gives each instance its
     * own file, so click counts start from nothing in every test.
     */
    private val store = PreferenceDataStoreFactory.create { File(app.filesDir, "clicks${System.nanoTime()}.preferences_pb") }
    private lateinit var manager: AnalyticsManager
    private lateinit var screen: ComponentActivity

    @Before
    fun setUp() {
        LoggedEvents.events.clear()
        // androidx.startup's provider starts ProcessLifecycleOwner, as on a device
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.alvolio.app.androidx-startup")
        manager = AnalyticsManager(FirebaseAnalytics.getInstance(app))
        // The counter is a factory over this same store, so every counter Koin builds reads and
        // writes the count that storedClicks reads.
        startKoin { modules(module { factory { ContentClickCounter(store) }; single { manager } }) }
        screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun names() = LoggedEvents.events.map { it.first }

    /**
     * Polls for up to five seconds, idling the main looper between checks. It then idles once more
     * so work posted as the condition became true also runs. It returns rather than failing on
     * timeout, leaving the assertions to report.
     */
    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Zero when no count has been stored yet.
     */
    private fun storedClicks() = runBlocking { store.data.first()[intPreferencesKey("content_click")] ?: 0 }

    @Test
    fun aScreenViewIsLoggedWithTheScreenName() {
        screen.trackScreen("Labels")
        pumpUntil { LoggedEvents.events.isNotEmpty() }

        assertEquals(listOf(FirebaseAnalytics.Event.SCREEN_VIEW), names())
        assertEquals("Labels", LoggedEvents.events[0].second.getString(FirebaseAnalytics.Param.SCREEN_NAME))
    }

    @Test
    fun theTenthArticleOpenedLogsTheTenClickMilestoneOnce() {
        // Waiting for the stored count to reach each click keeps the eleven opens in order. The
        // milestone can then be placed by position: an index of 10 or more means at least ten
        // events were logged before it.
        for (click in 1..11) {
            manager.log(AnalyticsEvent.ContentArticleOpened(Opened))
            pumpUntil { storedClicks() == click }
        }

        assertEquals(11, names().count { it == "content_article_opened" })
        // Only one suffixed event is logged; the eleventh open goes past the milestone without
        // logging another.
        assertEquals(listOf("content_article_opened_10"), names().filter { it.startsWith("content_article_opened_") })
        assertTrue(names().indexOf("content_article_opened_10") >= 10)
    }

    @Test
    fun aStepCountsFromTheLastLogOfThePreviousStep() {
        // The pause makes the second step's startup delta at least 500 ms. The two logs back to
        // back keep its step delta, counted from the first step's log, under that.
        Thread.sleep(500)
        manager.log(AnalyticsEvent.OnboardingContinue1Event())
        manager.log(AnalyticsEvent.OnboardingContinue2Event())
        shadowOf(Looper.getMainLooper()).idle()

        val second = LoggedEvents.events[1].second
        assertTrue(second.getLong("startup_delta_time") >= 500)
        assertTrue(second.getLong("step_delta_time") < 500)
    }
}
