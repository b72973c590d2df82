/*
 * Checks that clicking a label in the label dialog's view model attaches it to one article and
 * that clicking again detaches it. The data is an in-memory Room database. Two labels are stored
 * first. The view model gets the sort and merge use cases, plus insert and delete connection use
 * cases over feedDao. labelItems starts only once it is collected, so the test launches a
 * collector in viewModelScope and then runs the main looper through awaitMain until each expected
 * value appears.
 */
package ui.label.dialog

import android.os.Looper
import androidx.room.Room
import app.label.LabelSorter
import app.label.RemoveLabelConnection
import app.label.UpdateLabelConnection
import app.label.usecase.DeleteLabelConnection
import app.label.usecase.InsertLabelConnection
import app.label.usecase.MergeUseCase
import app.label.usecase.SortUseCase
import com.alvolio.persistence.AppDatabase
import com.alvolio.persistence.model.CachedArticle
import com.alvolio.persistence.model.Label
import com.alvolio.persistence.model.LabelConnection
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LabelViewModelTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Article id 7 is the one every connection below points to.
     */
    private val article = CachedArticle(7, "Rates rise", "", 0, "https://news.example/rates", null, "wire", "", "t1", 0)

    @After
    fun close() = db.close()

    /** Runs the main looper (viewModelScope's dispatcher) until [read] gives [expected], for at most 5 s. */
    private fun <T> awaitMain(expected: T, read: () -> T): T {
        // The deadline lies 5 s ahead. The loop stops on the expected value or at the deadline,
        // and the last value read is returned, so on timeout the assertion shows what was actually
        // seen.
        val end = System.currentTimeMillis() + 5000
        while (read() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun clickingALabelAttachesItToTheArticleAndClickingAgainDetachesIt() {
        runBlocking {
            db.readStateDao.insert(Label("Work", -1))
            db.readStateDao.insert(Label("Home", -1))
        }
        val connections = db.feedDao
        val viewModel = LabelViewModel(article, LabelSorter(SortUseCase(db.readStateDao), MergeUseCase(db.readStateDao)),
            UpdateLabelConnection(InsertLabelConnection(connections)), RemoveLabelConnection(DeleteLabelConnection(connections)))
        // The names are sorted so that the check ignores the list's order; mapNotNull drops items
        // whose label has no name.
        val names = { viewModel.labelItems.value.mapNotNull { it.label.name }.sorted() }
        val connected = { viewModel.labelItems.value.map { it.connected.value } }
        // The list starts with its first collector, as the dialog's.
        viewModel.viewModelScope.launch { viewModel.labelItems.collect {} }

        assertEquals(listOf("Home", "Work"), awaitMain(listOf("Home", "Work"), names))
        // The Work item is taken once, and later checks read its own connected value, so the test
        // expects that same item to be updated instead of replaced.
        val work = viewModel.labelItems.value.single { it.label.name == "Work" }
        viewModel.onConnectionClick(work, LabelConnection(work.label.id, article.id))
        assertEquals(true, awaitMain(true) { work.connected.value })
        // Only Work is attached; Home stays unconnected.
        assertEquals(1, connected().count { it })

        // A second click on the same item with the same connection detaches it.
        viewModel.onConnectionClick(work, LabelConnection(work.label.id, article.id))
        assertEquals(false, awaitMain(false) { work.connected.value })
    }
}
