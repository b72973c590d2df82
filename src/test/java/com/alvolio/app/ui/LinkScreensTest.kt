/*
 * Drives MainActivity with ACTION_VIEW intents for the promo and publisher paths, then checks
 * where the nav graph lands and what the Koin-held use cases report. Each test builds the activity
 * through open and polls with pumpUntil. pumpUntil advances the Robolectric main looper while
 * database and network work runs on real threads. Each test then asserts on the nav controller,
 * the view tree or stored state. The helpers shows and first walk the whole decor view
 * recursively, so a check finds a view whichever fragment attached it. The publisher tests point
 * the host parameter either at the rule's server port or at port 1, which refuses.
 */
package com.alvolio.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.topic.SelectTopic
import com.alvolio.app.R
import com.alvolio.persistence.model.Topic
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInRule
import user.IsUserBoarded
import java.time.Duration

/**
 * The promo and publisher deep links, opened through MainActivity against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LinkScreensTest {
    @get:Rule
    val standInRule = StandInRule()
    private val server = standInRule.server
    /**
     * Host and port of the rule's server, in the form the publisher link's host parameter takes:
     * for a server on port 54321 this is localhost:54321.
     */
    private val standIn = "localhost:${server.port()}"

    private fun open(link: String): MainActivity {
        // The link is resolved under the app's web path, so the argument supplies only the tail: a
        // path plus query such as promo?feed_id=w:1&article_id=1002.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newsdesk.example/app/$link"))
        // setup() runs create, start, post-create, resume and visible, so MainActivity has
        // received the intent before the test starts polling.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper, its clock moving [step] ms a turn, until [done] holds. */
    private fun pumpUntil(what: String, step: Long = 0, done: () -> Boolean) {
        // The deadline uses the wall clock, because idleFor moves only the looper's clock; after
        // 10 s of real waiting the final assert fails with the message in what.
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            // With step 0 this runs only the tasks already due and leaves the clock where it is; a
            // positive step also lets delayed posts and paused frames fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            // The sleep gives database and network work on other threads time to progress between
            // turns.
            Thread.sleep(20)
        }
        // done is checked once more after the loop, so a timeout fails with what instead of
        // returning silently.
        assertTrue(what, done())
    }

    /**
     * A depth-first match on the exact text of any TextView in the subtree; visibility is not
     * checked, so hidden views match too.
     */
    private fun View.shows(text: String): Boolean = this is TextView && this.text.toString() == text ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

    /**
     * Returns the first instance of type in pre-order, starting with this view itself, or null
     * when the tree has none.
     */
    private fun <T : View> View.first(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this) else
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(type) } }

    /**
     * Resolves instances from the Koin context the app started, so the tests read the same
     * instances the screens use.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Reads the stored topic with this id; the promo test wraps the call in runCatching, so a
     * topic not stored yet counts as unselected.
     */
    private fun storedTopic(id: String) = runBlocking { get<SelectTopic>().use(SelectTopic.SelectTopicInput(id)) }

    private fun boarded() = runBlocking { get<IsUserBoarded>().use(Unit) }

    @Test
    fun aPromoLinkOpensItsArticleAndMarksTheUserBoardedOnItsTopic() {
        // Article 1002 of feed w:1 is expected on the server, so the promo screen shows that
        // article.
        val activity = open("promo?feed_id=w:1&article_id=1002")
        val window = activity.window.decorView

        pumpUntil("the promoted article") { window.shows("Parliament passes the budget") }
        // Boarding and topic selection may land after the article appears, so they are polled
        // separately from it.
        pumpUntil("boarded on the topic") { boarded() && runCatching { storedTopic("w:1").isSelected }.getOrDefault(false) }
        assertEquals(R.id.promoFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aPromoLinkToAnArticleTheFeedLacksOpensHomeOnItsTopic() {
        // 9999 is an article the feed is expected to lack, so the promo flow falls back to home
        // and passes the feed's topic as its argument.
        val activity = open("promo?feed_id=w:1&article_id=9999")

        pumpUntil("home") { activity.navController.currentDestination?.id == R.id.homeFragment }
        // The topic argument is a parcelable Topic on the back stack entry; its id must equal the
        // feed_id in the link.
        assertEquals("w:1", activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<Topic>("topic")!!.id)
    }

    @Test
    fun aPublisherLinkImportsThePublisherAndOpensHomeOnItsPressReleases() {
        val activity = open("publisher?host=$standIn")
        // From home on, frames wait for the clock, so home's topics arrive before its first layout, as they may on a device.
        activity.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.homeFragment) ShadowChoreographer.setPaused(true)
        }

        // The publisher config is loaded from the rule's server; the listener above pauses frames
        // as soon as home is reached.
        pumpUntil("home") { activity.navController.currentDestination?.id == R.id.homeFragment }
        val topic = activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<Topic>("topic")!!
        assertEquals("acme", topic.id)
        // The import stored the publisher's topic under id acme, with its title taken from the
        // config.
        assertEquals("Acme Newsroom", storedTopic("acme").title)
        assertTrue(boarded())
        fun pager() = activity.window.decorView.first(ViewPager2::class.java)
        // Waits until the pager's adapter holds at least one page before its pages are inspected.
        pumpUntil("home's topics") { (pager()?.adapter?.itemCount ?: 0) > 0 }
        // The page the pager shows (not only the one it counts as current) is the publisher's.
        pumpUntil("its press releases on the page shown", step = 16) {
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0. The page laid out at
            // left 0 with a nonzero width is the one on screen, and while a scroll is pending it
            // can differ from currentItem.
            val home = pager()!!
            val current = home.currentItem
            val pages = home.getChildAt(0) as RecyclerView
            val shown = (0 until pages.childCount).map(pages::getChildAt).firstOrNull { it.left == 0 && it.width > 0 }
            val tabs = activity.window.decorView.first(TabLayout::class.java)!!
            // Three things must agree: the page on screen sits at currentItem, that tab reads Acme
            // Newsroom, and the page shows the expected release.
            shown != null && pages.getChildAdapterPosition(shown) == current &&
                tabs.getTabAt(current)?.text == "Acme Newsroom" && shown.shows("Acme opens a second plant")
        }
    }

    @Test
    fun aPublisherWhoseConfigCannotBeLoadedShowsTheFailure() {
        // Port 1 on localhost is expected to refuse the connection, so loading the publisher
        // config fails.
        val activity = open("publisher?host=localhost:1")

        pumpUntil("the failure text") { activity.window.decorView.shows(activity.getString(R.string.publisher_failure)) }
        // After the failure the app stays on the publisher screen rather than navigating away.
        assertEquals(R.id.publisherFragment, activity.navController.currentDestination?.id)
        // The retry button replaces the progress bar.
        assertEquals(View.VISIBLE, activity.window.decorView.first(MaterialButton::class.java)!!.visibility)
        assertEquals(View.GONE, activity.window.decorView.first(LinearProgressIndicator::class.java)!!.visibility)
    }
}
