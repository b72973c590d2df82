/*
 * Checks the categories screen and the topic preview reached through MainActivity's nav graph. The
 * user is marked boarded before launch. idleUntil advances the looper clock 50 ms per turn with
 * short real sleeps until a condition holds, failing after 10 s. shown reads the first child
 * fragment of the nav host, and rows reads the title of each category row currently attached to
 * the list. One test stops the rule's server and opens a preview on a socket that never answers,
 * to observe the loading states.
 */
package com.alvolio.app.ui.category

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.binding2.CategoryFragmentBindingImpl
import app.binding2.PressReleasePreviewBinding
import app.category.ToPreviewArgs
import com.alvolio.persistence.model.Topic
import com.alvolio.app.R
import com.alvolio.app.ui.MainActivity
import com.alvolio.app.ui.home.HomeFragment
import com.alvolio.app.ui.preview.PreviewFragment
import com.alvolio.app.ui.preview.previewContent
import java.net.ServerSocket
import java.time.Duration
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
import standin.StandInRule
import topic.GetSelectedTopics
import user.IsUserBoarded

/**
 * Categories and the topic preview through MainActivity and the nav graph, on the
 * stand-in server's groups, topics and feeds. The server's Economy group holds a mandatory topic
 * and "Local business" is a base code, so the screen lists World with Europe and Asia.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryPreviewTest {
    @get:Rule
    val standInRule = StandInRule()
    private lateinit var activity: MainActivity

    private fun start() {
        // Boarding is stored before the activity is built, so its startup already sees it.
        runBlocking { GlobalContext.get().get<IsUserBoarded>().update(true) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * The first fragment in the nav host's child manager, or null before the host has one.
     */
    private fun shown(): Fragment? = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.firstOrNull()

    private fun openCategories(): CategoryFragment {
        start()
        // Navigates with the to_category action from the current destination.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.to_category)
        idleUntil { shown() is CategoryFragment }
        return shown() as CategoryFragment
    }

    /**
     * Titles of attached rows only, so rows outside the laid-out area are missing.
     */
    private fun CategoryFragment.rows(): List<String> = (0 until binding.list.childCount)
        .map { binding.list.getChildAt(it).findViewById<TextView>(R.id.category_title).text.toString() }

    @Test
    fun categoriesListTheServersGroupsAndTopicsAndSearchOpensThePreview() {
        val categories = openCategories()
        val tabs = categories.binding.tabs
        // One World tab whose topics are Asia and Europe, in that order.
        idleUntil { tabs.tabCount == 1 && categories.rows() == listOf("Asia", "Europe") }
        assertEquals("World", tabs.getTabAt(0)!!.text.toString())

        val search = categories.binding.autoCompleteInput
        assertEquals(View.VISIBLE, search.visibility)
        // Once loaded, the search field shows and the progress indicator is gone.
        assertEquals(View.GONE, (categories.binding as CategoryFragmentBindingImpl).progressIndicator.visibility)
        search.setText("asi")
        // The prefix asi narrows the suggestions to one entry.
        idleUntil { search.adapter.count == 1 }
        assertEquals("Asia", search.adapter.getItem(0).toString())

        // Calls the listener as if suggestion 0 were tapped, passing a null parent and view.
        search.onItemClickListener.onItemClick(null, null, 0, 0)
        idleUntil { ((shown() as? PreviewFragment)?.binding?.previewContent?.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Asia", (shown() as PreviewFragment).viewModel.topic.title)
        assertEquals("Asia", ((shown() as PreviewFragment).binding as PressReleasePreviewBinding).toolbar.title.toString())
        // The placeholder container is gone once the preview's articles have loaded.
        assertEquals(View.GONE, ((shown() as PreviewFragment).binding as PressReleasePreviewBinding).container.visibility)
    }

    @Test
    fun whileNothingHasLoadedCategoriesShowTheirIndicatorAndThePreviewItsPlaceholders() {
        // With the server stopped before start, the categories never load.
        standInRule.server.stop()
        val categories = openCategories()
        // One second on the looper clock without a condition, because the state checked here
        // should persist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val binding = categories.binding as CategoryFragmentBindingImpl
        // While loading, the indicator shows and the search field stays hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(binding.progressIndicator, binding.autoCompleteInput).map { it.visibility })

        // A feed whose server never answers stays loading.
        ServerSocket(0).use { silent ->
            val topic = Topic("w:1", "http://localhost:${silent.localPort}/rss/europe", "Europe")
            // ServerSocket(0) binds a free port but never reads or answers, so the feed request
            // hangs; use closes the socket after the check.
            activity.findNavController(R.id.nav_host_fragment).navigate(ToPreviewArgs(topic, null))
            idleUntil { shown() is PreviewFragment }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The placeholders still show after a second.
            assertEquals(View.VISIBLE, ((shown() as PreviewFragment).binding as PressReleasePreviewBinding).container.visibility)
        }
    }

    @Test
    fun followingFromThePreviewAddsTheTopicToHome() {
        val categories = openCategories()
        idleUntil { categories.rows().contains("Europe") }
        // Taps the Europe row by its index among the attached rows.
        categories.binding.list.getChildAt(categories.rows().indexOf("Europe")).performClick()
        idleUntil { shown() is PreviewFragment }

        ((shown() as PreviewFragment).binding as PressReleasePreviewBinding).shareButton.performClick()
        // The preview's shareButton is expected to follow the topic and return to home.
        idleUntil { activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.homeFragment }
        // The selected topics are read back through GetSelectedTopics with Params(true).
        val followed = runBlocking { GlobalContext.get().get<GetSelectedTopics>().use(GetSelectedTopics.Params(true)) }
        assertTrue(followed.map { it.title }.contains("Europe"))
        // Home opens on the followed topic's page.
        idleUntil { (shown() as? HomeFragment)?.binding?.homeContent?.run { tabLayout.getTabAt(viewPager.currentItem)?.text.toString() == "Europe" } == true }
    }
}
