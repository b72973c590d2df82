/*
 * Checks that an ActivityNavigator subclass applies the navigate and goBack calls of its own view
 * model to its NavController. NavigatingActivity adds a NavHostFragment to a container and gives
 * it a two-destination graph built in code, so no navigation resource is needed. After each call
 * the test idles the main looper and then reads the current destination through navigator().
 */
package screen

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.screen.ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityNavigatorTest {

    /** An activity whose ViewModel navigates its own NavController; its screens have no ViewModel of their own here. */
    class NavigatingActivity : ActivityNavigator(0) {
        /**
         * A plain TestViewModel; all the routing under test comes from ActivityNavigator.
         */
        override val viewModel = TestViewModel()
        private lateinit var host: NavHostFragment

        /**
         * host is set in onCreate, so reading navController before that throws the lateinit error.
         */
        override val navController: NavController
            get() = host.navController

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = HostActivity.CONTAINER })
            host = NavHostFragment()
            // commitNow runs the transaction at once, so host.navController is ready on the next
            // line.
            supportFragmentManager.beginTransaction().add(HostActivity.CONTAINER, host).commitNow()
            val provider = navController.navigatorProvider
            // Both destinations are plain fragments made by the fragment navigator, and FIRST is
            // where the graph starts.
            navController.graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
                for (destinationId in listOf(FIRST, SECOND)) {
                    addDestination(provider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
                        id = destinationId
                        className = androidx.fragment.app.Fragment::class.java.name
                    })
                }
                startDestination = FIRST
            }
        }
    }

    @Test
    fun navigationAndBackOfferedByTheActivityViewModelRunOnItsNavController() {
        val activity = Robolectric.buildActivity(NavigatingActivity::class.java).setup().get()

        activity.viewModel.navigate(ActionOnlyNavDirections(SECOND))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SECOND, activity.navigator().currentDestination!!.id)

        activity.viewModel.goBack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FIRST, activity.navigator().currentDestination!!.id)
    }

    private companion object {
        const val FIRST = 0x0f000020
        const val SECOND = 0x0f000021
    }
}
