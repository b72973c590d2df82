/*
 * Checks that continuing from onboarding stores the boarded flag and emits a navigation to
 * favorites that is marked as the initial setup. The view model gets a real Firebase analytics
 * manager and a preferences DataStore backed by a file in the app's files directory, so the flag
 * is read back from storage.
 */
package onboarding

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.startup.InitializationProvider
import app.analytics.AnalyticsManager
import app.onboarding.onContinue
import com.alvolio.app.R
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launcher.NavigationActionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import user.IsUserBoarded

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingFlowTest {

    @Test
    fun continueOnTheLastPageStoresBoardedAndOpensFavoritesForTheInitialSetup() = runBlocking {
        val app: Application = RuntimeEnvironment.getApplication()
        // Runs the androidx startup initializers registered under the app's authority before the
        // analytics instance is requested.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.alvolio.app.androidx-startup")
        val boarded = IsUserBoarded(PreferenceDataStoreFactory.create { File(app.filesDir, "boarded.preferences_pb") })
        val model = OnboardingViewModel(AnalyticsManager(FirebaseAnalytics.getInstance(app)), boarded)
        // On a fresh preferences file the flag reads false.
        assertFalse(boarded.use(Unit))

        model.onContinue()

        assertTrue(boarded.use(Unit))
        // The first event is cast to NavigationActionHandler, and its navController property holds
        // the directions; a different event type fails the cast.
        val directions = (model.getEvents().first() as NavigationActionHandler).navController
        assertEquals(R.id.to_favorites, directions.actionId)
        assertTrue(directions.arguments.getBoolean("isInitialSetup"))
    }
}
