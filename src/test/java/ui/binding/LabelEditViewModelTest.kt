/*
 * Runs LabelEditViewModel through creating, renaming and deleting a label, against an in-memory
 * Room database. Results are read through the DAO's observeAll flow. editor builds the view model
 * with the update and remove use cases over the same DAO. It is given null for a new label, or the
 * stored row to edit.
 */
package ui.binding

import androidx.room.Room
import app.label.RemoveLabel
import app.label.UpdateLabel
import app.label.usecase.DeleteLabel
import app.label.usecase.InsertLabel
import com.alvolio.persistence.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LabelEditViewModelTest {

    /**
     * Main-thread queries are allowed because the test calls the DAO directly on its own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.readStateDao

    @After
    fun close() = db.close()

    private fun editor(label: com.alvolio.persistence.model.Label?) =
        LabelEditViewModel(label, UpdateLabel(InsertLabel(dao)), RemoveLabel(DeleteLabel(dao)))

    @Test
    fun createRenameAndDeleteALabel() = runBlocking {
        val create = editor(null)
        create.name = "Work"
        // The fifth colour is picked, and the stored row keeps that colour's id.
        create.color = create.colors[4]
        create.saveLabel()
        val created = dao.observeAll().first().single()
        assertEquals("Work", created.name)
        assertEquals(create.colors[4].id, created.color)

        // Editing keeps the row (same id) and its colour, and shows the new name.
        val rename = editor(created)
        // Identity, not equality: for an edited row the view model picks the matching object from
        // its own colors list.
        assertTrue(rename.color === rename.colors[4])
        rename.name = "Office"
        rename.saveLabel()
        val renamed = dao.observeAll().first().single()
        assertEquals(created.id, renamed.id)
        assertEquals("Office", renamed.name)

        // deleteLabel takes the stored row, and afterwards the table is empty.
        rename.deleteLabel(renamed)
        assertTrue(dao.observeAll().first().isEmpty())
    }
}
