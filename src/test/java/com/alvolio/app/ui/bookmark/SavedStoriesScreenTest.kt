/*
 * Tests the bookmark screen, the per-label story list and the two label dialogs through
 * MainActivity on a fixed 360x760 dp screen. Stories are fetched from the rule's server through
 * FetchArticles and saved with BookmarkInserter before navigating, so the screens read them from
 * the database. idle pumps the main looper in 50 ms clock steps while disk work finishes on real
 * threads. The view-tree helpers texts, rowOf and laidOut read only visible TextViews, so the
 * assertions match what is on screen. Dialogs are found by fragment tag in the host's child
 * manager, and saveLabel drives the label edit dialog through its data binding.
 */
package com.alvolio.app.ui.bookmark

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.article2.FetchArticles
import app.binding2.DialogLabelEditBinding
import app.binding2.FragmentBookmarkBinding
import app.binding2.LabelFragmentBinding
import app.binding2.SheetLabelsBinding
import app.label.LabelSorter
import app.query.ArticleByIdQuery
import app.query.BookmarkInserter
import app.binding2.LabelFragmentBindingImpl
import kotlinx.coroutines.flow.first
import group.UpdateGroupsAndTopics
import com.alvolio.app.R
import com.alvolio.app.ui.MainActivity
import com.alvolio.app.ui.detail.ScrollableArticleDetailFragment
import com.alvolio.app.ui.label.LabelFragment
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInRule
import ui.label.dialog.LabelDialog

/**
 * Saved stories, the label list and the label dialogs through MainActivity, with
 * two stories of the stand-in server's Europe feed saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SavedStoriesScreenTest {
    @get:Rule
    val standInRule = StandInRule()
    private val server = standInRule.server

    /** Runs the main looper while disk work finishes on other threads, until [done] or 5 s (0.5 s without). */
    private fun idle(done: (() -> Boolean)? = null) {
        // 5 s when waiting on a condition, otherwise a fixed 0.5 s.
        val until = System.currentTimeMillis() + if (done == null) 500 else 5000
        // The do-while runs at least one 50 ms step even when done already holds. Exceptions
        // thrown by done count as not done, so a condition may cast or index views that are not
        // there yet.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!runCatching { done?.invoke() ?: false }.getOrDefault(false) && System.currentTimeMillis() < until)
    }

    /**
     * Texts of visible TextViews in pre-order. A view that isn't VISIBLE hides its whole subtree,
     * and other leaves add nothing. EditTexts are TextViews, so their content is included.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The fragment the nav host currently shows, taken as its primary navigation fragment; throws
     * when none is set.
     */
    private fun MainActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * The host's child dialog with this tag, or null when it is absent or of another type.
     */
    private inline fun <reified D : DialogFragment> Fragment.dialog(tag: String): D? =
        childFragmentManager.findFragmentByTag(tag) as? D

    /** Types [name] into the open label edit dialog of [host] and taps save if it is enabled. */
    private fun saveLabel(host: Fragment, name: String) {
        // The dialog's binding is recovered from its root view, which works only for a view
        // inflated through data binding.
        val binding = host.dialog<DialogFragment>("label_edit_dialog")!!.requireView()
            .let { androidx.databinding.DataBindingUtil.getBinding<DialogLabelEditBinding>(it)!! }
        findEdit(binding.root).setText(name)
        // Lets the text change reach the dialog's save-enabled state before that state is read.
        idle()
        val save = binding.root.findViewById<View>(R.id.label_save)
        // An empty name leaves save disabled, so the dialog stays open and the wait below runs
        // until its time limit.
        if (save.isEnabled) save.performClick()
        idle { host.dialog<DialogFragment>("label_edit_dialog") == null }
    }

    /**
     * Finds the first EditText in the tree. A branch without one throws: a leaf that isn't a
     * ViewGroup fails the cast, and firstNotNullOf throws when no child yields one. runCatching
     * turns those throws into null for the parent.
     */
    private fun findEdit(view: View): EditText =
        if (view is EditText) view else (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { findEdit(view.getChildAt(it)) }.getOrNull()
        }

    /**
     * A half-second idle lets startup work settle before the test acts.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** The first [count] stories of the stand-in server's Europe feed. */
    private fun europeStories(count: Int) = runBlocking {
        // Topic w:1 pointing at the europe RSS path on the rule's server, on whatever port it was
        // given.
        val topic = Topic("w:1", "http://localhost:${server.port()}/rss/europe", "Europe", "", true, 0)
        // The result is indexed by the tests, so count must exceed the highest index they read.
        GlobalContext.get().get<FetchArticles>().use(FetchArticles.Params(topic, 0, count))
    }

    @Test
    fun labelsOfSavedStories() {
        val activity = start()
        val koin = GlobalContext.get()
        // Loads groups and topics so the Europe topic exists for the saved stories' newswire row.
        runBlocking { koin.get<UpdateGroupsAndTopics>().use(Unit) }
        val articles = europeStories(2)
        // Both stories are saved before navigating, so the bookmark screen's first load already
        // sees two.
        runBlocking { articles.forEach { koin.get<BookmarkInserter>().use(it) } }

        activity.screen().let { androidx.navigation.fragment.NavHostFragment.findNavController(it) }
            .navigate(R.id.bookmarkFragment)
        idle()
        val bookmarks = activity.screen() as BookmarkFragment
        val list = bookmarks.binding.recyclerList
        // The count of the All stories row reads 2 once both saved stories are loaded.
        idle { "2" in texts(list) }

        // The "+" of the labels heading opens the edit dialog; an empty name can't be saved.
        val plus = list.findViewById<View>(R.id.headline_icon)
        assertEquals(View.VISIBLE, plus.visibility)
        plus.performClick()
        idle { bookmarks.dialog<DialogFragment>("label_edit_dialog") != null }
        // With an empty name, save stays disabled and the dialog stays open, as the next line
        // checks.
        saveLabel(bookmarks, "")
        assertFalse(bookmarks.dialog<DialogFragment>("label_edit_dialog")!!.requireView().findViewById<View>(R.id.label_save).isEnabled)
        saveLabel(bookmarks, "Work")
        idle { "Work" in texts(list) }

        // The label dialog of the first story attaches "Work" to it.
        ScrollableArticleDetailFragment.LabelDialogAction(articles[0]).perform(bookmarks)
        // Waits until the label dialog's list holds one row, the Work label.
        idle { bookmarks.dialog<LabelDialog>("label_dialog")?.binding?.labelList?.adapter?.itemCount == 1 }
        val labelRows = bookmarks.dialog<LabelDialog>("label_dialog")!!.binding.labelList
        // The list gets an explicit 720x600 px measure and layout so that its first row exists as
        // a child to click; 720 px is 360 dp at xhdpi.
        labelRows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        labelRows.layout(0, 0, 720, 600)
        labelRows.getChildAt(0).performClick()
        // A label's count directly follows its name in texts, so the entry after Work must read 1.
        idle { texts(list).let { it.indexOf("Work").let { i -> i >= 0 && it[i + 1] == "1" } } }
        val rows = texts(list)
        // The first two rows are the all-stories title and its count of 2.
        assertEquals(listOf(activity.getString(R.string.saved_stories_all), "2"), rows.take(2))
        assertEquals("1", rows[rows.indexOf("Work") + 1])
        // The Europe newswire row still counts both stories.
        assertEquals("2", rows[rows.indexOf("Europe") + 1])

        // The label list of "Work" shows the one story; removing it there offers undo, which
        // saves it again.
        rowOf(list, "Work").performClick()
        // Tapping a label row replaces the bookmark screen with a LabelFragment.
        idle { activity.screen() is LabelFragment }
        val labelList = activity.screen() as LabelFragment
        val stories = labelList.binding.labelList
        idle { stories.childCount == 1 }
        assertEquals(1, stories.adapter!!.itemCount)
        // On a user label's list the fab is shown; it is the delete used later.
        assertTrue((labelList.binding as LabelFragmentBindingImpl).fab.isShown)
        // Whether the first story is saved, read from the first value of the query's flow.
        val isSaved = { runBlocking { koin.get<ArticleByIdQuery>().flow(articles[0]).first() } }
        stories.findViewById<View>(R.id.press_release_bookmark).performClick()
        // Waits for both the removal and the snackbar's action view.
        idle { !isSaved() && activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        assertFalse(isSaved())
        val undo = activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)
        assertEquals(activity.getString(R.string.saved_stories_undo), (undo as TextView).text.toString())
        undo.performClick()
        idle { isSaved() }
        assertTrue(isSaved())

        // Renaming the label shows the new name; deleting it keeps both stories saved.
        (labelList.binding as LabelFragmentBindingImpl).toolbar.menu.performIdentifierAction(R.id.action_edit, 0)
        // The toolbar's edit action opens the same edit dialog, this time as a child of the label
        // list.
        idle { labelList.dialog<DialogFragment>("label_edit_dialog") != null }
        saveLabel(labelList, "Office")
        // Back returns to the bookmark screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle { activity.screen() is BookmarkFragment }
        val renamed = (activity.screen() as BookmarkFragment).binding.recyclerList
        idle { "Office" in texts(renamed) }
        // The exact order of the first five visible texts: all stories with its count, the
        // heading, then the renamed label with its one story.
        assertEquals(listOf("All stories", "2", "Labels", "Office", "1"), texts(renamed).take(5))
        rowOf(renamed, "Office").performClick()
        idle { activity.screen() is LabelFragment }
        ((activity.screen() as LabelFragment).binding as LabelFragmentBindingImpl).fab.performClick()
        // The label list's fab deletes the label and returns to the bookmark screen.
        idle { activity.screen() is BookmarkFragment }
        val after = (activity.screen() as BookmarkFragment).binding.recyclerList
        // laidOut forces a layout, so rows removed with the label drop out of the texts.
        idle { laidOut(after).let { "2" in it && "Office" !in it } }
        assertEquals(listOf("All stories", "2", "Labels"), laidOut(after).take(3))
        assertFalse("Office" in laidOut(after))
        // No labels remain after the deletion.
        assertTrue(runBlocking { koin.get<LabelSorter>().flow(null).first() }.isEmpty())

        // The Europe newswire's list shows its stories without Delete label.
        after.scrollToPosition(after.adapter!!.itemCount - 1)
        // Europe sits at the end of the list; after the scroll, a layout pass brings its row into
        // view.
        idle { "Europe" in laidOut(after) }
        rowOf(after, "Europe").performClick()
        // The Europe list shows both saved stories.
        idle { (activity.screen() as? LabelFragment)?.binding?.labelList?.childCount == 2 }
        // A newswire list has no delete fab.
        assertFalse(((activity.screen() as LabelFragment).binding as LabelFragmentBindingImpl).fab.isShown)

        // A story's row opens the story.
        (activity.screen() as LabelFragment).binding.labelList.findViewById<View>(R.id.press_release_core).performClick()
        // The row's press_release_core view opens the article detail screen.
        idle { activity.screen() is ScrollableArticleDetailFragment }
        assertTrue(activity.screen() is ScrollableArticleDetailFragment)
    }

    @Test
    fun withNothingSavedTheEmptyStatesButtonOpensTheLabelEditor() {
        val activity = start()
        activity.screen().let { NavHostFragment.findNavController(it) }.navigate(R.id.bookmarkFragment)
        // With no saved stories, the empty state's fab is shown.
        idle { (activity.screen() as? BookmarkFragment)?.view?.findViewById<View>(R.id.bookmark_empty_fab)?.isShown == true }
        val bookmarks = activity.screen() as BookmarkFragment

        bookmarks.requireView().findViewById<View>(R.id.bookmark_empty_fab).performClick()
        idle { bookmarks.dialog<DialogFragment>("label_edit_dialog") != null }
        assertTrue(bookmarks.dialog<DialogFragment>("label_edit_dialog") != null)
    }

    @Test
    fun withNoLabelsTheLabelDialogsCreateButtonOpensTheLabelEditor() {
        val activity = start()
        val article = europeStories(1)[0]
        // Opens the label dialog on whatever screen is current right after start.
        ScrollableArticleDetailFragment.LabelDialogAction(article).perform(activity.screen())
        idle { activity.screen().dialog<LabelDialog>("label_dialog")?.view != null }
        val labels = activity.screen().dialog<LabelDialog>("label_dialog")!!

        (labels.binding as SheetLabelsBinding)._createFab.performClick()
        // The edit dialog opens as a child of the label dialog, which stays added.
        idle { labels.dialog<DialogFragment>("label_edit_dialog") != null }
        assertTrue(labels.isAdded)
        assertTrue(labels.dialog<DialogFragment>("label_edit_dialog") != null)
    }

    /** The texts of [list] after a layout pass over its current rows. */
    private fun laidOut(list: View): List<String> {
        // Re-measures at the current size, so no space changes hands, but the layout pass applies
        // pending adapter changes to the attached rows before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return texts(list)
    }

    /** The row of [list] that shows [text]. */
    private fun rowOf(list: ViewGroup, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
}
