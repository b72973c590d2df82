/*
 * Starts the real App and MainActivity under Robolectric. It checks the first destination, a deep
 * link that arrives as a new intent, the in-app update flow and when the review runs. A shadow of
 * AppUpdateManagerFactory hands MainActivity a FakeAppUpdateManager, created fresh before each
 * test so update state never carries over. Flags are stored through Koin use cases before launch,
 * and settle polls the main looper until a condition holds or a fixed second passes. Koin is
 * stopped after each test so the next application start can create it again.
 */
package com.alvolio.app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.findNavController
import com.alvolio.app.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import rating.RatingOrchestrator
import user.IsUserBoarded
import user.UserInstallTimestamp

/** The app as Android starts it: App (Koin), then MainActivity with its nav graph. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainActivityTest.PlayUpdates::class])
class MainActivityTest {
    /** The Play Store can't answer here: the update manager MainActivity asks for is the library's fake. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayUpdates {
        companion object {
            /**
             * Set in setUp before any launch; reading it earlier throws
             * UninitializedPropertyAccessException.
             */
            lateinit var manager: FakeAppUpdateManager

            /**
             * Replaces the factory's static method; JvmStatic turns the companion function into
             * the static method the shadow binds to.
             */
            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager = manager
        }
    }

    private val koin get() = GlobalContext.get()
    /**
     * Read fresh on every access. The first-start test waits for it to leave Long.MAX_VALUE, and
     * the review test reads Long.MAX_VALUE as the sign that the review ran.
     */
    private val installTime get() = runBlocking { koin.get<UserInstallTimestamp>().readInstallDate().time }

    @Before
    fun setUp() {
        // A new fake per test, built on the Robolectric application, so update availability and
        // dialog state start out clear.
        PlayUpdates.manager = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Marks the user boarded and backdates the install time: 25 hours ago gives now minus
     * 90,000,000 ms.
     */
    private fun boarded(installedHoursAgo: Int) = runBlocking {
        koin.get<IsUserBoarded>().update(true)
        koin.get<UserInstallTimestamp>().update(System.currentTimeMillis() - installedHoursAgo.hours.inWholeMilliseconds)
    }

    /** Runs the main looper while disk and network work finish on other threads: until [done] (at most 10 s), or 1 s. */
    private fun settle(done: (() -> Boolean)? = null) {
        // Without a condition the loop simply runs for 1 s; with one it stops as soon as done
        // returns true, at most 10 s later.
        val until = System.currentTimeMillis() + if (done == null) 1000 else 10_000
        // A null condition yields null, which is not true, so only the time limit ends the loop.
        while (System.currentTimeMillis() < until && done?.invoke() != true) {
            // idle() runs the tasks due now without advancing the clock.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /**
     * Id of the nav host's current destination, or null before the graph is set.
     */
    private val ActivityController<MainActivity>.destination get() = get().findNavController(R.id.nav_host_fragment).currentDestination?.id

    @Test
    fun aFirstStartOpensOnboardingAndStoresTheInstallTime() {
        val before = System.currentTimeMillis()
        val activity = launch()
        // Waits for both the onboarding destination and a stored install time.
        settle { activity.destination == R.id.onboardingFragment && installTime != Long.MAX_VALUE }
        assertEquals(R.id.onboardingFragment, activity.destination)
        // The stored time must fall between the moment the test started and now.
        assertTrue(installTime in before..System.currentTimeMillis())
    }

    @Test
    fun aBoardedStartOpensHome() {
        boarded(installedHoursAgo = 1)
        val activity = launch()
        settle()
        assertEquals(R.id.homeFragment, activity.destination)
    }

    @Test
    fun aPublisherLinkArrivingWhileRunningOpensThePublisherScreen() {
        boarded(installedHoursAgo = 1)
        val activity = launch()
        settle()
        // A host that refuses at once: the screen stays on its failure text.
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newsdesk.example/app/publisher?host=localhost:1")))
        // newIntent hands the link to the running activity, so navigation happens without a
        // relaunch.
        settle { activity.destination == R.id.publisherFragment }
        val navController = activity.get().findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.publisherFragment, navController.currentDestination?.id)
        // The host query parameter becomes the publisher destination's host string argument.
        assertEquals("localhost:1", navController.currentBackStackEntry?.arguments?.getString("host"))
    }

    @Test
    fun anAvailableUpdateStartsTheFlexibleFlowAndADownloadedOneIsInstalled() {
        boarded(installedHoursAgo = 1)
        // setUpdateAvailable(2) makes the fake report version code 2 as available.
        val manager = PlayUpdates.manager.apply { setUpdateAvailable(2) }
        launch()
        settle { manager.isConfirmationDialogVisible }
        assertTrue(manager.isConfirmationDialogVisible)
        // The flexible flow is expected, not the immediate one.
        assertFalse(manager.isImmediateFlowVisible)
        // These three calls walk the fake through acceptance and download. MainActivity is
        // expected to react to the downloaded state by completing the update, which the fake
        // reports through isInstallSplashScreenVisible.
        manager.userAcceptsUpdate()
        manager.downloadStarts()
        manager.downloadCompletes()
        settle { manager.isInstallSplashScreenVisible }
        assertTrue(manager.isInstallSplashScreenVisible)
    }

    @Test
    fun theReviewRunsOnceADayHasPassedAndNotBefore() {
        // Overrides the orchestrator with one built on FakeReviewManager, so a review can complete
        // inside the test.
        koin.loadModules(listOf(module { factory { RatingOrchestrator(get(), get(), FakeReviewManager(get())) } }))
        // At 23 hours a day has not yet passed, so the install time must stay unchanged.
        boarded(installedHoursAgo = 23)
        val before = installTime
        launch()
        settle()
        assertEquals(before, installTime)

        // The second launch happens 25 hours after install, past the day; the review runs and
        // stores Long.MAX_VALUE.
        boarded(installedHoursAgo = 25)
        launch()
        settle { installTime == Long.MAX_VALUE }
        // Reviewed: the next review is due never.
        assertEquals(Long.MAX_VALUE, installTime)
    }
}
