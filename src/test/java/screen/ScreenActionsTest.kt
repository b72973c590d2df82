/*
 * Checks how a screen's view model hands navigation and queued actions to the fragment and
 * activity that host it. Before each test, a HostActivity gets a NavHostFragment as its primary
 * navigation fragment, with a graph of two destinations that are both TestScreen. Each test offers
 * work through the current screen's view model, idles the main looper, and checks where it ran:
 * navigation on the NavController, ActivityAware actions on the fragment, ActionHandler actions on
 * the activity. A throwing action goes to its own onError without stopping the next one.
 */
package screen

import action.ActionHandler
import action.ActivityAware
import action.BaseAction
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenActionsTest {
    private lateinit var activity: HostActivity
    private lateinit var navController: NavController

    @Before
    fun hostTwoScreens() {
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(HostActivity.CONTAINER, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        navController = host.navController
        val provider = navController.navigatorProvider
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        for (destinationId in listOf(FIRST, SECOND)) {
            graph.addDestination(provider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
                id = destinationId
                className = TestScreen::class.java.name
            })
        }
        graph.startDestination = FIRST
        navController.graph = graph
        // Idling lets the start destination's TestScreen be created before any test reads
        // currentScreen.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun currentScreen(): TestScreen {
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        // The fragment navigator makes the shown destination its host's primary navigation
        // fragment; the cast throws if that fragment is not a TestScreen.
        return host.childFragmentManager.primaryNavigationFragment as TestScreen
    }

    @Test
    fun navigationOfferedByTheViewModelMovesTheHostingScreensNavController() {
        currentScreen().viewModel.navigate(ActionOnlyNavDirections(SECOND))
        idle()
        assertEquals(SECOND, navController.currentDestination!!.id)

        // currentScreen is read again because SECOND is shown by a new TestScreen with its own
        // view model.
        currentScreen().viewModel.goBack()
        idle()
        assertEquals(FIRST, navController.currentDestination!!.id)
    }

    @Test
    fun fragmentAndActivityActionsRunOnTheirTargets() {
        val screen = currentScreen()
        var fragmentTarget: Fragment? = null
        var activityTarget: ComponentActivity? = null
        // The object is both a BaseAction and ActivityAware; it records the fragment it is given.
        screen.viewModel.offer(object : BaseAction(), ActivityAware {
            override fun perform(fragment: Fragment) {
                fragmentTarget = fragment
            }
        })
        screen.viewModel.offer(object : BaseAction(), ActionHandler {
            override fun perform(activity: ComponentActivity) {
                activityTarget = activity
            }
        })
        // One idle runs both queued actions, each of which records its own target.
        idle()
        assertSame(screen, fragmentTarget)
        assertSame(activity, activityTarget)
    }

    @Test
    fun aFailingActionIsReportedToItselfAndTheNextOneStillRuns() {
        val screen = currentScreen()
        var reported: Throwable? = null
        var ranAfter = false
        screen.viewModel.offer(object : BaseAction(), ActivityAware {
            // perform throws right away, with the message the assertion below looks for.
            override fun perform(fragment: Fragment) = throw IllegalStateException("no list")

            override fun onError(throwable: Throwable) {
                reported = throwable
            }
        })
        screen.viewModel.offer(object : BaseAction(), ActivityAware {
            override fun perform(fragment: Fragment) {
                ranAfter = true
            }
        })
        // The failure reached this action's own onError, and the action queued after it still ran.
        idle()
        assertEquals("no list", reported?.message)
        assertEquals(true, ranAfter)
    }

    private companion object {
        const val FIRST = 0x0f000010
        const val SECOND = 0x0f000011
    }
}
