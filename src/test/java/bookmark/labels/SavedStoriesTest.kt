/*
 * Exercises the saved-stories models over an in-memory Room database. Bookmarks and labels are
 * written through the app's use cases, then CartViewModel, the label dialog's model and the label
 * list model are read back. awaitMain bridges the database's worker threads and viewModelScope,
 * which runs on the main looper, by idling that looper until a value settles. counting wraps a DAO
 * in a dynamic proxy, so a test can see how many collections of one query's flow are active. That
 * shows whether rows that were replaced dropped their old collections.
 */
package bookmark.labels

import android.os.Looper
import app.bookmark.ArticleByIdMapper
import app.bookmark.ArticlePageMapper
import app.bookmark.DeleteBookmark
import app.label.usecase.SearchUseCase
import app.query.ArticleByIdQuery
import app.query.BookmarkSearch
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.bookmark.ArticlesMapper
import app.bookmark.InsertBookmark
import app.bookmark.LabelArticlesMapper
import app.bookmark.TopicByIdMapper
import app.bookmark.TopicsMapper
import app.label.LabelFilter
import app.label.LabelSorter
import app.label.RemoveLabel
import app.label.RemoveLabelConnection
import app.label.UpdateLabel
import app.label.UpdateLabelConnection
import app.label.usecase.DeleteLabel
import app.label.usecase.DeleteLabelConnection
import app.label.usecase.FilterUseCase
import app.label.usecase.InsertLabel
import app.label.usecase.InsertLabelConnection
import app.label.usecase.MergeUseCase
import app.label.usecase.SortUseCase
import app.query.ArticleLookup
import app.query.BookmarkInserter
import app.query.TopicsQuery
import com.alvolio.persistence.AppDatabase
import com.alvolio.persistence.model.CachedArticle
import com.alvolio.persistence.model.Label
import com.alvolio.persistence.model.LabelConnection
import com.alvolio.persistence.model.Topic
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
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
import ui.binding.LabelEditViewModel
import ui.binding.saveLabel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SavedStoriesTest {

    /**
     * allowMainThreadQueries lets runBlocking calls on the test thread query the database; each
     * test gets a fresh database, which close shuts afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Every story belongs to topic wire-1, which the first test stores as Wire One so the newswire
     * count can find them.
     */
    private fun article(id: Long) = CachedArticle(id, "Story $id", "", 0, "https://news.example/$id", null, "wire", "", "wire-1", 0)

    /** Runs the main looper (viewModelScope's dispatcher) until [read] gives [expected], for at most 5 s. */
    private fun <T> awaitMain(expected: T, read: () -> T): T {
        // Stops on the expected value or after 5 s and returns the last read either way, so a
        // timeout shows up as a failed assertEquals with the stale value.
        val end = System.currentTimeMillis() + 5000
        while (read() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun aLabelAttachedToOneOfTwoSavedStoriesShowsWithCountOneAndListsThatStory() {
        val dao = db.topicDao
        val labelDao = db.readStateDao
        val sorter = LabelSorter(SortUseCase(labelDao), MergeUseCase(labelDao))
        runBlocking {
            db.settingsDao.insertAll(listOf(Topic("wire-1", "u", "Wire One", "", true, 1)))
            BookmarkInserter(InsertBookmark(dao)).use(article(1))
            BookmarkInserter(InsertBookmark(dao)).use(article(2))
            // The label is created in the edit dialog and attached to story 2 in the label dialog.
            LabelEditViewModel(null, UpdateLabel(InsertLabel(labelDao)), RemoveLabel(DeleteLabel(labelDao)))
                .apply { name = "Work" }.saveLabel()
        }
        // single() requires exactly the one label just saved; its generated id is needed to build
        // the connection below.
        val work = runBlocking { labelDao.observeAll().first().single() }
        val dialog = ui.label.dialog.LabelViewModel(article(2), sorter,
            UpdateLabelConnection(InsertLabelConnection(db.feedDao)), RemoveLabelConnection(DeleteLabelConnection(db.feedDao)))
        // A collector is launched in viewModelScope before waiting, and awaitMain idles the main
        // looper that scope runs on.
        dialog.viewModelScope.launch { dialog.labelItems.collect {} }
        awaitMain(1) { dialog.labelItems.value.size }
        // Attaches Work to story 2 through the dialog's click handler, just as a tap on that row
        // would.
        dialog.onConnectionClick(dialog.labelItems.value.single(), LabelConnection(work.id, 2))

        val saved = CartViewModel(sorter, LabelFilter(FilterUseCase(db.feedDao)),
            ArticleLookup(ArticlesMapper(dao), TopicByIdMapper(dao)), TopicsQuery(TopicsMapper(dao)))
        val labels = runBlocking { saved.labels.first() }
        val newswires = runBlocking { saved.newswires.first() }

        // Two bookmarks in all, one of them labelled: the Work row counts 1, while the Wire One
        // row counts both stories.
        assertEquals(2, awaitMain(2) { saved.allBookmarks.count.value })
        assertEquals(listOf("Work"), labels.map { it.label.name })
        assertEquals(1, awaitMain(1) { labels.single().count.value })
        assertEquals(listOf("Wire One"), newswires.map { it.title })
        assertEquals(2, awaitMain(2) { newswires.single().count.value })
        // Lists the stories attached to Work; story 1, saved but unlabelled, must not appear.
        val labelList = runBlocking { LabelArticlesMapper(dao).use(LabelArticlesMapper.LabelArticlesArgs(work, 0, 20)) }
        assertEquals(listOf(2L), labelList.map { it.id })
    }

    /** [dao], with each collection of a flow that [method] returns counted in [running] while it runs. */
    private inline fun <reified D : Any> counting(dao: D, method: String, running: AtomicInteger): D =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(D::class.java)) { _, called, args ->
            val result = called.invoke(dao, *args.orEmpty())
            // Calls to any other method pass straight through. The named method's result is cast
            // to Flow, and the counter goes up when a collection starts and down when it completes
            // or is cancelled.
            if (called.name != method) result
            else (result as Flow<*>).onStart { running.incrementAndGet() }.onCompletion { running.decrementAndGet() }
        } as D

    @Test
    fun aNewLabelListStopsTheCountsOfTheRowsBefore() {
        val labelDao = db.readStateDao
        val running = AtomicInteger()
        // Only the label-count query is wrapped, so running equals the number of label rows whose
        // counts are being collected.
        val connections = counting(db.feedDao, "countArticlesForLabel", running)
        val saved = CartViewModel(LabelSorter(SortUseCase(labelDao), MergeUseCase(labelDao)), LabelFilter(FilterUseCase(connections)),
            ArticleLookup(ArticlesMapper(db.topicDao), TopicByIdMapper(db.topicDao)), TopicsQuery(TopicsMapper(db.topicDao)))
        var rows = 0
        // Keeps labels collected for the model's lifetime and records the size of each emitted
        // list.
        saved.viewModelScope.launch { saved.labels.collect { rows = it.size } }

        runBlocking { labelDao.insert(Label("Work", 0)) }
        awaitMain(1) { rows }
        assertEquals(1, awaitMain(1) { running.get() })
        runBlocking { labelDao.insert(Label("Home", 0)) }
        awaitMain(2) { rows }
        // After the second label the list is rebuilt with two rows. Two live collections rather
        // than 1 + 2 = 3 shows that the first list's row stopped counting when it was replaced.
        assertEquals(2, awaitMain(2) { running.get() })
    }

    @Test
    fun aNewPageOfALabelListStopsTheStatesOfTheRowsBefore() {
        val dao = db.topicDao
        val labelDao = db.readStateDao
        val running = AtomicInteger()
        // ArticlePageMapper is supplied through a global Koin for this test only; stopKoin in
        // finally clears it even when an assertion fails, so a later startKoin does not clash.
        startKoin { modules(module { single { ArticlePageMapper(dao) } }) }
        try {
            runBlocking { BookmarkInserter(InsertBookmark(dao)).use(article(1)) }
            // The read-state query is counted through the mapper that looks up each article, so
            // running tracks the per-row read-state flows.
            val list = label.LabelViewModel(com.alvolio.app.model.LabelFilter.AllFilter, LabelSorter(SortUseCase(labelDao), MergeUseCase(labelDao)),
                RemoveLabel(DeleteLabel(labelDao)), BookmarkSearch(DeleteBookmark(dao), SearchUseCase(db.feedDao)),
                BookmarkInserter(InsertBookmark(dao)), ArticleByIdQuery(ArticleByIdMapper(counting(dao, "observeIsRead", running))))
            awaitMain(1) { list.bookmarks.value.size }
            assertEquals(1, awaitMain(1) { running.get() })

            runBlocking { BookmarkInserter(InsertBookmark(dao)).use(article(2)) }
            // Reloads the paged source: two live collections for the two new rows mean the old
            // page's row stopped its own.
            list.bookmarkSource.refresh()
            awaitMain(2) { list.bookmarks.value.size }
            assertEquals(2, awaitMain(2) { running.get() })
        } finally {
            stopKoin()
        }
    }
}
