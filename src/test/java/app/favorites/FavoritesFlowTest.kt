package app.favorites

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.room.InvalidationTracker
import app.binding2.ItemFavoriteBinding
import androidx.viewpager2.widget.ViewPager2
import app.home.ToFavoritesDirections
import app.topic.UpdateTopicsSelected
import group.UpdateGroupsAndTopics
import com.alvolio.app.R
import com.alvolio.app.ui.home.HomeFragment
import com.alvolio.app.ui.favorites.FavoritesFragment
import com.alvolio.persistence.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInRule
import user.IsUserBoarded
import java.util.concurrent.atomic.AtomicInteger

/** First-run onboarding into the favorites setup, and editing favorites later. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class FavoritesFlowTest {
    @get:Rule
    val standInRule = StandInRule()
    private val server = standInRule.server

    private val koin get() = GlobalContext.get()
    private val topics get() = koin.get<AppDatabase>().settingsDao
    private fun stored() = runBlocking { topics.loadAll() }

    // What following a topic from the categories screen stores.
    private fun follow(vararg ids: String) = runBlocking {
        koin.get<UpdateTopicsSelected>().use(stored().filter { it.id in ids }.map { it.copy(isSelected = true) })
    }

    @Test
    fun aFirstStartRunsOnboardingThenTheSetupWhoseContinueOpensHomeWithTheFollowedTopics() {
        val writes = AtomicInteger()
        val screen = MainScreen(boarded = false)
        screen.waitFor("onboarding") { screen.destination == R.id.onboardingFragment }
        screen.click("Continue")
        screen.waitFor("onboarding's second page") { screen.activity.findViewById<ViewPager2>(R.id.onboarding_pager).currentItem == 1 }
        // Writes to the topics from here on are the setup's.
        koin.get<AppDatabase>().invalidationTracker.addObserver(object : InvalidationTracker.Observer("topics") {
            override fun onInvalidated(tables: Set<String>) { writes.incrementAndGet() }
        })
        screen.click("Continue")
        screen.waitFor("the favorites setup") { screen.destination == R.id.favoritesFragment }

        // The setup stores the server's topics once and lists the always-followed one, so Continue is offered at once.
        screen.waitFor("the setup's topics refresh") { writes.get() > 0 }
        screen.idle()
        val requests = server.groupRequests.get()
        screen.idle()
        assertEquals("topic refreshes after the setup's", requests, server.groupRequests.get())
        assertEquals(listOf("e:277", "w:1", "w:2"), stored().map { it.id }.sorted())
        screen.waitFor("the setup listing Markets with Continue") { listOf("Markets", "Continue").all { screen.find(it) != null } }
        assertNull(screen.find("Add a category to follow its news."))

        // Topics are followed on the categories' preview, which opens home itself; here they are followed while the setup shows.
        follow("w:1", "w:2")
        screen.waitFor("the setup listing Europe, Asia and Markets with Continue") {
            listOf("Europe", "Asia", "Markets", "Continue").all { screen.find(it) != null }
        }
        screen.click("Continue")

        // Home shows Home, Live and a tab for each followed topic, the mandatory one included.
        screen.waitFor("home's tabs") {
            (screen.fragment as? HomeFragment)?.binding?.homeContent?.tabLayout
                ?.run { (0 until tabCount).map { getTabAt(it)!!.text.toString() } } == listOf("Home", "Live", "Asia", "Europe", "Markets")
        }
        assertEquals(listOf("w:1", "w:2"), stored().filter { it.isSelected && !it.isMandatory }.map { it.id }.sorted())
        assertTrue(runBlocking { koin.get<IsUserBoarded>().use(Unit) })
    }

    /** Each row's title to its checkbox: null while hidden, else whether it is checked. */
    private fun MainScreen.checkboxes() = all(activity.window.decorView).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemFavoriteBinding }
        .associate { it.badgeView.text.toString() to it.titleView.takeIf { box -> box.visibility == View.VISIBLE }?.isSelected }

    @Test
    fun editingFavoritesLaterRemovesThePickedTopic() {
        // Topics are fetched and followed before the screens start, so no refresh started by an empty
        // selection can write over the follow.
        val screen = MainScreen(boarded = true) {
            runBlocking { koin.get<UpdateGroupsAndTopics>().use(Unit) }
            follow("w:1", "w:2")
        }
        screen.activity.navController.navigate(ToFavoritesDirections(false, null))
        screen.idle { screen.find("Asia") != null }
        assertEquals(mapOf("Asia" to null, "Europe" to null), screen.checkboxes().filterKeys { it != "Markets" })

        (screen.fragment as FavoritesFragment).binding.toolbar.menu.performIdentifierAction(R.id.action_edit, 0)
        screen.idle { screen.find("Asia") != null }
        screen.click("Asia")
        // Edit mode shows the checkboxes, the picked one checked.
        assertEquals(mapOf("Asia" to true, "Europe" to false), screen.checkboxes().filterKeys { it != "Markets" })
        screen.click("Remove picked")

        screen.idle { screen.find("Asia") == null }
        assertEquals(listOf("w:1"), stored().filter { it.isSelected && !it.isMandatory }.map { it.id })
        assertNotNull(screen.find("Europe"))
    }
}
