package app.favorites

import app.api.ApiBase
import app.home.ToFavoritesDirections
import app.topic.UpdateTopicsSelected
import group.UpdateGroupsAndTopics
import com.alvolio.app.R
import com.alvolio.app.ui.favorites.FavoritesFragment
import com.alvolio.persistence.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInApiServer
import java.nio.file.Paths

/** J4 and J13: first-run onboarding into the favorites setup, and editing favorites later. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class FavoritesFlowTest {
    private val server = StandInApiServer(0, Paths.get("stubs/server/data"), 3600).start()

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty(ApiBase.PROPERTY)
    }

    private val koin get() = GlobalContext.get()
    private val topics get() = koin.get<AppDatabase>().settingsDao
    private fun stored() = runBlocking { topics.loadAll() }

    // What following a topic from the categories screen stores.
    private fun follow(vararg ids: String) = runBlocking {
        koin.get<UpdateTopicsSelected>().use(stored().filter { it.id in ids }.map { it.copy(isSelected = true) })
    }

    @Test
    fun editingFavoritesLaterRemovesThePickedTopic() {
        // Topics are fetched and followed before the screens start, so no refresh started by an empty
        // selection can write over the follow.
        val screen = MainScreen(server, boarded = true) {
            runBlocking { koin.get<UpdateGroupsAndTopics>().use(Unit) }
            follow("w:1", "w:2")
        }
        screen.activity.navController.navigate(ToFavoritesDirections(false, null))
        screen.idle { screen.find("Asia") != null }

        (screen.fragment as FavoritesFragment).binding.toolbar.menu.performIdentifierAction(R.id.action_edit, 0)
        screen.idle { screen.find("Asia") != null }
        screen.click("Asia")
        screen.click("Remove picked")

        screen.idle { screen.find("Asia") == null }
        assertEquals(listOf("w:1"), stored().filter { it.isSelected && !it.isMandatory }.map { it.id })
        assertNotNull(screen.find("Europe"))
    }
}
