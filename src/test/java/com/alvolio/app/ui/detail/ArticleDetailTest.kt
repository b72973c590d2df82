/*
 * Opens the article pager from the Europe topic's list on home and checks swiping, saving and
 * unsaving with undo, and sharing through ShareActivity. openSecondArticle stores a boarded user
 * and the Europe topic, starts MainActivity, moves home's pager to its last tab and taps the
 * list's second article. It returns the activity and the detail fragment once page 1 is bound.
 * pumpUntil moves the looper clock by step ms per turn, 16 by default, with short real sleeps and
 * a 20 s limit. Pages are read back as FragmentArticleDetailBinding from the detail pager's view
 * holders, and toolbar actions are triggered by menu id.
 */
package com.alvolio.app.ui.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentArticleDetailBinding
import app.query.ArticleByIdQuery
import app.ui.lists.ArticleListAdapter
import app.ui.topic.TopicListFragment
import com.alvolio.app.R
import com.alvolio.app.ui.MainActivity
import com.alvolio.app.ui.share.ShareActivity
import com.alvolio.persistence.AppDatabase
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInRule
import user.IsUserBoarded
import java.time.Duration

/**
 * The article pager opened from a topic's list through MainActivity, with the stand-in's articles:
 * paging, saving with undo, and sharing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ArticleDetailTest {
    @get:Rule
    val standInRule = StandInRule()

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** Runs the main looper, its clock moving [step] ms a turn, until [done] holds. */
    private fun pumpUntil(what: String, step: Long = 16, done: () -> Boolean) {
        // After 20 s of real time the final assert fails, naming what was awaited.
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // The default step of 16 ms is about one frame at 60 Hz, so frame callbacks and
            // animations get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    /**
     * Pre-order search that includes this view; null when nothing matches.
     */
    private fun View.find(match: (View) -> Boolean): View? = if (match(this)) this
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(match) } }

    /**
     * The first RecyclerView in the fragment's view that has an adapter.
     */
    private fun Fragment.list(): RecyclerView? = view?.find { it is RecyclerView && it.adapter != null } as RecyclerView?

    private fun MainActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /** Home on the Europe topic's tab, then a tap on its second article. */
    private fun openSecondArticle(): Pair<MainActivity, ScrollableArticleDetailFragment> {
        // The Europe topic is stored directly in settings, so home has a tab for it.
        val topic = Topic("w:1", "rss/europe", "Europe", "", true, 0)
        runBlocking {
            get<IsUserBoarded>().update(true)
            get<AppDatabase>().settingsDao.insert(topic)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pumpUntil("home") { activity.shown()?.view?.find { it is androidx.viewpager2.widget.ViewPager2 } != null }
        val pager = activity.shown()!!.view!!.find { it is androidx.viewpager2.widget.ViewPager2 } as androidx.viewpager2.widget.ViewPager2
        // The last tab is taken to be Europe's page.
        pager.currentItem = pager.adapter!!.itemCount - 1
        fun topicList() = activity.shown()?.childFragmentManager?.fragments?.filterIsInstance<TopicListFragment>()?.firstOrNull()?.list()
        // The list slips a "submit news" row in at a random place from 1 on; at 1 the second article is row 2.
        fun secondRow() = topicList()?.let { list ->
            val row = if (((list.adapter as ArticleListAdapter).source as ArticleListAdapter.SubmitNewsSource).submitIndex == 1) 2 else 1
            // The tapped article sits at position 1, or at 2 when the submit row took 1.
            // press_release_core is the view that takes the tap.
            list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<View>(R.id.press_release_core)
        }
        // Waits for at least three rows and a bound second-article row.
        pumpUntil("the topic's articles") { (topicList()?.adapter?.itemCount ?: 0) >= 3 && secondRow() != null }
        secondRow()!!.performClick()
        pumpUntil("the detail pager") { activity.shown() is ScrollableArticleDetailFragment }
        val detail = activity.shown() as ScrollableArticleDetailFragment
        // The pager should open on index 1, the tapped article, with that page's view holder
        // bound.
        pumpUntil("the pager on the second article") { detail.viewModel.position == 1 && detail.page(1) != null }
        return activity to detail
    }

    /**
     * Binding of the page at this position, or null while that page isn't attached.
     */
    private fun ScrollableArticleDetailFragment.page(position: Int): FragmentArticleDetailBinding? =
        binding.scrollContainer.findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding(it) }

    /**
     * Triggers the toolbar item as a tap would.
     */
    private fun FragmentArticleDetailBinding.menu(id: Int) = articleToolbar.menu.performIdentifierAction(id, 0)

    @Test
    fun tappingTheSecondArticleOpensThePagerOnItAndSwipingShowsTheThird() {
        val (_, detail) = openSecondArticle()
        // The second article is expected to have id 1002.
        assertEquals(1002L, detail.page(1)!!.mArticleModel!!.article.id)

        val pager = detail.binding.scrollContainer
        // Down time shared by every event; each event's own time is an offset from it.
        val start = SystemClock.uptimeMillis()
        val y = pager.height / 2f
        fun touch(action: Int, x: Float, at: Long) =
            MotionEvent.obtain(start, start + at, action, x, y, 0).also { pager.dispatchTouchEvent(it); it.recycle() }
        // The drag runs right to left: from 90% of the width, eight moves of 10% each 8 ms apart,
        // then an UP at 10% after 72 ms. That is a long, fast drag, enough to reach the next page.
        touch(MotionEvent.ACTION_DOWN, pager.width * 0.9f, 0)
        for (step in 1..8) touch(MotionEvent.ACTION_MOVE, pager.width * (0.9f - 0.1f * step), step * 8L)
        touch(MotionEvent.ACTION_UP, pager.width * 0.1f, 72)

        pumpUntil("the third article") { detail.viewModel.position == 2 }
        // After the swipe, page 2 holds article 1003.
        assertEquals(1003L, detail.page(2)!!.mArticleModel!!.article.id)
    }

    @Test
    fun savingStoresTheArticleAndTheUndoOfItsRemovalBringsItBack() {
        val (activity, detail) = openSecondArticle()
        val page = detail.page(1)!!
        val article = page.mArticleModel!!.article
        // Whether the article is saved, read from the first value of the query's flow.
        fun saved() = runBlocking { get<ArticleByIdQuery>().flow(article).first() }

        // Matches text ignoring case.
        fun shown(text: String) = activity.window.decorView.find { it is TextView && it.text.toString().equals(text, true) }
        val added = activity.getString(R.string.saved_stories_article_added)
        val undo = activity.getString(R.string.saved_stories_undo)

        page.menu(R.id.action_bookmark)
        // Saving stores the article and shows the added notice.
        pumpUntil("saved, with its notice") { saved() && shown(added) != null }
        // A snackbar offered while another shows waits in a queue that holds it only weakly, where a collection can
        // drop it; so the removal comes once the saved notice has timed out, as its Undo then shows at once.
        pumpUntil("the saved notice gone", step = 100) { shown(added) == null }
        // Removes the article from the same page's toolbar; that notice offers Undo.
        page.menu(R.id.action_unbookmark)
        pumpUntil("removed, with an undo") { !saved() && shown(undo) != null }
        shown(undo)!!.performClick()
        // The Undo is gone before the test ends, so no snackbar is left current for the next test.
        pumpUntil("saved again") { saved() && shown(undo) == null }
    }

    @Test
    fun shareListsTheInstalledTargetsAndPickingOneSendsTheLink() {
        val app = RuntimeEnvironment.getApplication()
        // Registers two packages as handlers of a text/plain ACTION_SEND, so the share sheet has
        // exactly two targets.
        for (name in listOf("com.twitter.android", "com.facebook.orca")) {
            val info = ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    packageName = name
                    this.name = "$name.Send"
                    applicationInfo = ApplicationInfo().apply { packageName = name }
                }
            }
            // The resolve info is added for this exact intent, action and MIME type.
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), info)
        }
        val (activity, detail) = openSecondArticle()
        val article = detail.page(1)!!.mArticleModel!!.article

        detail.page(1)!!.menu(R.id.action_share)
        // Sharing starts another activity, which Robolectric records instead of launching.
        pumpUntil("the share sheet started") { shadowOf(activity).peekNextStartedActivity() != null }
        // ShareActivity is built with the recorded intent.
        val sheet = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // A bound view holder at position 1 means both targets are laid out.
        pumpUntil("two targets") { sheet.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, sheet.binding.recyclerView.adapter!!.itemCount)

        // Picks the second target.
        sheet.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        pumpUntil("the send") { shadowOf(sheet).peekNextStartedActivity() != null }
        val sent = shadowOf(sheet).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The sent text carries the article's URL.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(article.url))
    }
}
