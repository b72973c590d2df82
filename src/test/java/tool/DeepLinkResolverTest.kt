/*
 * Checks DeepLinkResolver against the app's real nav graph with a publisher link. start builds an
 * activity from the given intent and puts a NavController on a container that has the nav host id.
 * EnterOnlyNavigator is registered under the fragment name, so destinations are entered without
 * real fragments. Setting the graph handles a link in the activity's intent, so a link given at
 * launch is already used and resolve returns null. A link set on the intent later is returned by
 * resolve once, then null.
 */
package tool

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.alvolio.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkResolverTest {

    /** Stands in for the fragment navigator: destinations are entered without showing a fragment. */
    @Navigator.Name("fragment")
    class EnterOnlyNavigator : Navigator<NavDestination>() {
        /**
         * Each destination is a bare NavDestination owned by this navigator.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination tells the NavController that it was entered, so it goes on the
         * back stack.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    private val publisherLink = Uri.parse("https://www.newsdesk.example/app/publisher?host=press.acme.example")

    /** An activity with the app's nav graph on a host view, as activity_main has it. */
    private fun start(intent: Intent): Pair<Activity, NavController> {
        val activity = Robolectric.buildActivity(Activity::class.java, intent).setup().get()
        val host = FrameLayout(activity).apply { id = R.id.nav_host_fragment }
        activity.setContentView(host)
        val navController = NavController(activity)
        // A NavController built from a context has no fragment navigator, so the graph's fragment
        // destinations need this one.
        navController.navigatorProvider.addNavigator(EnterOnlyNavigator())
        // Attaches the controller to the host view, so Navigation lookups from that view return
        // it.
        Navigation.setViewNavController(host, navController)
        navController.setGraph(R.navigation.nav_graph)
        return activity to navController
    }

    @Test
    fun aPublisherLinkAtLaunchOpensThePublisherDestinationOnce() {
        val (activity, navController) = start(Intent(Intent.ACTION_VIEW, publisherLink))
        assertEquals(R.id.publisherFragment, navController.currentDestination?.id)
        // The link's host query parameter becomes the destination's host argument.
        assertEquals("press.acme.example", navController.currentBackStackEntry?.arguments?.getString("host"))
        // The link was already used when the graph was set, so it is not returned a second time.
        assertNull(DeepLinkResolver.resolve(activity))
    }

    @Test
    fun aLinkArrivingLaterIsHandedOutOnce() {
        val (activity, navController) = start(Intent(Intent.ACTION_MAIN))
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        activity.intent = Intent(Intent.ACTION_VIEW, publisherLink)
        // The resolver's result is what navigate takes, and using it moves the graph to the
        // publisher destination.
        navController.navigate(DeepLinkResolver.resolve(activity)!!)
        assertEquals(R.id.publisherFragment, navController.currentDestination?.id)
        assertNull(DeepLinkResolver.resolve(activity))
    }
}
