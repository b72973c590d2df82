/*
 * Checks BookmarkDelegate's menu actions over an in-memory database. Bookmarking saves the article
 * and reports it, and unbookmarking deletes it and hands over a revert task. Running that task
 * saves it again. Events records the two callbacks that matter and ignores the rest, and it is
 * bound with a resumed LifecycleOwner before any click.
 */
package com.alvolio.app.delegate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.room.Room
import app.bookmark.DeleteBookmark
import app.bookmark.InsertBookmark
import app.label.GetLabelById
import app.label.usecase.SearchUseCase
import app.label.usecase.ValidationUseCase
import app.mapping.ObserverInputMapper
import app.observer.Observer
import app.query.BookmarkInserter
import app.query.BookmarkSearch
import com.alvolio.app.R
import com.alvolio.app.model.LabelFilter
import com.alvolio.persistence.AppDatabase
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.CachedArticle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import revert.RevertTask

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookmarkDelegateTest {

    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val article = CachedArticle(7, "Rates rise", "", 0, "https://news.example/rates", null, "wire", "", "t1", 0)

    @After
    fun close() = db.close()

    /**
     * Only onBookmarkAdded and onBookmarkRemoved keep data. revert stays null until a removal is
     * reported, so the !! below fails the test if none was.
     */
    private class Events : BookmarkDelegate.Listener {
        val added = mutableListOf<Article>()
        var revert: RevertTask<Unit>? = null
        override fun onLabelFiltered(filter: LabelFilter) = Unit
        override fun onUrlChanged(url: String) = Unit
        override fun onChanged(article: Article) = Unit
        override fun onOffline() = Unit
        override fun onShare(article: Article) = Unit
        override fun onBookmarkAdded(article: Article) { added += article }
        override fun onBookmarkRemoved(article: Article, revertTask: RevertTask<Unit>) { revert = revertTask }
    }

    @Test
    fun bookmarkFromTheMenuIsSavedAndUndoOfItsRemovalPutsItBack() = runBlocking {
        val dao = db.topicDao
        val delegate = BookmarkDelegate(
            BookmarkInserter(InsertBookmark(dao)),
            BookmarkSearch(DeleteBookmark(dao), SearchUseCase(db.feedDao)),
            GetLabelById(ValidationUseCase(db.readStateDao)),
            ObserverInputMapper(Observer(context))
        )
        // The registry is moved to RESUMED at once, so anything the delegate ties to the owner's
        // lifecycle is active during the clicks.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val events = Events()
        delegate.bindListener(owner, events)
        // Re-reads the saved ids on each call, so every assertion sees the database as it stands
        // at that moment.
        val saved = { runBlocking { dao.getBookmarks(0, 10).map { it.id } } }

        delegate.onMenuItemClick(article, RoboMenuItem(R.id.action_bookmark))
        assertEquals(listOf(article), events.added)
        assertEquals(listOf(7L), saved())

        // The removal must empty the list first, so the later revert is shown to restore the row
        // rather than find it untouched.
        delegate.onMenuItemClick(article, RoboMenuItem(R.id.action_unbookmark))
        assertEquals(emptyList<Long>(), saved())

        // Runs the task handed to onBookmarkRemoved; afterwards id 7 is back among the bookmarks.
        events.revert!!.run()
        assertEquals(listOf(7L), saved())
    }
}
