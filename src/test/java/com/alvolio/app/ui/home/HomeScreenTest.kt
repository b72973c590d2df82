/*
 * Drives MainActivity under Robolectric for a user marked as boarded, with three followed topics
 * seeded through Koin, and checks the home screen's tabs, topic pages, drawer navigation, pull to
 * refresh, retry, the live tab and the combined Home feed. Each test instance copies the
 * stubs/server/data tree into its own temp directory, which StandInRule is given, so a test can
 * rewrite feed files without touching the source tree. openHome must run first in a test, because
 * it seeds the database before building the activity and sets `activity`. waitFor is the shared
 * loop: it idles the main looper until a condition holds, or fails after 20 seconds.
 */
package com.alvolio.app.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import app.analytics.AnalyticsManagerTest
import app.binding.LiveFeedFragment
import app.favorites.all
import app.navigation.HomeDirections
import app.ui.topic.CombinedTopicFragment
import app.ui.topic.TopicListFragment
import com.alvolio.data.feature.PagingStateHolder.LoadState
import com.alvolio.app.R
import com.alvolio.app.ui.MainActivity
import com.alvolio.persistence.AppDatabase
import com.alvolio.persistence.model.Topic
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import user.IsUserBoarded
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * Home through MainActivity for a boarded user, against a copy of the stand-in's data
 * (the tests change its feeds).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeScreenTest {
    /**
     * JUnit builds a new instance per test, so every test gets a fresh copy; Kotlin runs property
     * initializers in declaration order, so the copy is complete before standInRule reads `data`.
     */
    private val data: Path = Files.createTempDirectory("standin").also { dir ->
        val from = Paths.get("stubs/server/data")
        // Files.walk visits a directory before its entries, so each directory exists before files
        // are copied into it; the root relativizes to an empty path, which resolves to `dir`
        // itself, and createDirectories accepts an existing directory.
        Files.walk(from).forEach {
            val to = dir.resolve(from.relativize(it).toString())
            if (Files.isDirectory(it)) Files.createDirectories(to) else Files.copy(it, to)
        }
    }
    @get:Rule
    val standInRule = StandInRule(data)
    /**
     * Assigned only by openHome; a test that reads it without calling openHome throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    @After
    fun stop() {
        // Removes this test's copy, including any feed files the test rewrote.
        data.toFile().deleteRecursively()
    }

    /**
     * The condition is checked before any idling, so one that already holds returns at once; a
     * deadline is read from the wall clock, not the looper's clock, so 20 real seconds bound the
     * wait.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
            // Advances the paused main looper by 50 ms of virtual time, running the tasks that
            // fall due; the real sleep after it lets background threads (database, network) make
            // progress between rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Europe, Asia and Markets followed; home open with its five tabs. */
    private fun openHome(): HomeFragment {
        // GlobalContext.get() throws unless Koin is already started, so the application's own
        // startup must have started it before the activity exists.
        val koin = GlobalContext.get()
        // The update and inserts are suspending; they run before the activity is built so home's
        // first load already sees the user boarded and three selected topics.
        runBlocking {
            koin.get<IsUserBoarded>().update(true)
            val dao = koin.get<AppDatabase>().settingsDao
            dao.insert(Topic("w:1", "rss/europe", "Europe", isSelected = true))
            dao.insert(Topic("w:2", "rss/asia", "Asia", isSelected = true))
            dao.insert(Topic("e:277", "rss/markets", "Markets", isSelected = true))
        }
        // setup() takes the activity through create, start, resume and making it visible.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var home: HomeFragment
        // `home` is assigned inside the condition, so it is set by the time the wait returns; five
        // tabs means Home, Live and the three followed topics.
        waitFor("home's tabs") {
            val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            (nav.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.also { home = it }
                ?.run { binding.homeContent.tabLayout.tabCount == 5 } == true
        }
        // Only reached after the wait succeeded, so the lateinit is initialized.
        return home
    }

    /** The texts on screen: hidden views left out. */
    private fun texts(view: View): List<String> = when {
        // A hidden ViewGroup hides its whole subtree, so the visibility test comes before the type
        // tests; both INVISIBLE and GONE count as hidden.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Depth-first in child order, so for a RecyclerView the texts follow the order of the rows
        // currently laid out; tests compare indexOf positions in this list.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike texts, it ignores visibility; it returns the first TextView, depth-first, whose text
     * equals `text` exactly, or null when none does.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Page 3 is Europe in the tab order the first test asserts (Home, Live, Asia, Europe,
     * Markets); the wait ends when the page whose topic id is "w:1" shows `shown`, which a caller
     * can set to "Retry" to wait for the error state instead.
     */
    private fun europePage(home: HomeFragment, shown: String = "Parliament passes the budget"): TopicListFragment {
        home.binding.homeContent.viewPager.currentItem = 3
        lateinit var page: TopicListFragment
        waitFor(shown) {
            // The pager's pages are child fragments of home and several TopicListFragments can be
            // alive at once, so the topic id picks Europe's.
            home.childFragmentManager.fragments.filterIsInstance<TopicListFragment>()
                .firstOrNull { it.viewModel.topic.id == "w:1" }?.also { page = it }
                ?.run { texts(requireView()).contains(shown) } == true
        }
        return page
    }

    @Test
    fun homeShowsHomeLiveAndEachFollowedTopicsTabWhoseListShowsTheTopicsArticles() {
        val home = openHome()
        val tabs = home.binding.homeContent.tabLayout
        // Asia comes before Europe although Europe was inserted first, so the tab order is not the
        // seeding order.
        assertEquals(listOf("Home", "Live", "Asia", "Europe", "Markets"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val shown = texts(europePage(home).topicBinding.topicContentList)
        // indexOf gives -1 for a missing text: if the rail title is missing it is not in the
        // range, and if the budget title is missing the range 0 until -1 is empty, so this
        // requires both titles shown with the rail article above.
        assertTrue(shown.indexOf("Rail link between two capitals opens") in 0 until shown.indexOf("Parliament passes the budget"))
    }

    @Test
    @Config(shadows = [AnalyticsManagerTest.LoggedEvents::class])
    fun openingATopicsTabLogsTheTitleItsTabShows() {
        // The events list is shared across tests, so it is emptied first; otherwise an event left
        // from another test could end the wait.
        AnalyticsManagerTest.LoggedEvents.events.clear()
        // androidx.startup's provider starts ProcessLifecycleOwner, whose start the events wait for
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.alvolio.app.androidx-startup")
        // Switching to page 3 opens Europe's tab; the wait then looks for the opened event
        // carrying that tab's title as ITEM_NAME.
        openHome().binding.homeContent.viewPager.currentItem = 3
        waitFor("the Europe tab's event") {
            AnalyticsManagerTest.LoggedEvents.events.any { (name, params) ->
                name == "content_newswire_opened" && params.getString(FirebaseAnalytics.Param.ITEM_NAME) == "Europe"
            }
        }
    }

    @Test
    fun backFromAScreenOpenedFromTheDrawerReturnsToHomeOnTheShownPage() {
        val home = openHome()
        europePage(home)
        // Opens without animation; the idle lets the drawer's content lay out before it is
        // searched.
        home.binding.drawer.openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        // The "Favorites" text itself may not take clicks, so the walk goes up its parents to the
        // first clickable one; a missing text or no clickable ancestor makes first() throw
        // NoSuchElementException.
        generateSequence<View>(find(home.binding.drawer, "Favorites")) { it.parent as? View }.first { it.isClickable }.performClick()
        // A null view means navigation destroyed home's view while the fragment instance stays on
        // the back stack, so the same `home` is checked after going back.
        waitFor("favorites over home") { home.view == null }

        activity.onBackPressedDispatcher.onBackPressed()

        // The page index must survive the view being rebuilt; the europePage call after it also
        // checks the Europe list shows its article again.
        waitFor("home's tabs on the Europe page") {
            home.view != null && home.binding.homeContent.run { tabLayout.tabCount == 5 && viewPager.currentItem == 3 }
        }
        europePage(home)
    }

    @Test
    fun pullToRefreshReloadsTheTopicFromTheServer() {
        val page = europePage(openHome())
        // The feed lives in this test's copy, so editing it changes what StandInRule serves only
        // for this test.
        val feed = data.resolve("feeds/europe.rss")
        val rss = Files.readString(feed)
        val first = Regex("(?s)<item>.*?</item>").find(rss)!!.value
        // The first <item> is copied, every "1001" in it turned into "1000" and its title changed,
        // and the copy is put right before the original first <item>, so the feed now opens with
        // "Night trains return".
        Files.writeString(feed, rss.replaceFirst("<item>", first.replace("1001", "1000").replace("Rail link between two capitals opens", "Night trains return") + "<item>"))

        // A pull made while the page's first load is still running is dropped, so the pull is repeated.
        var pulled = 0L
        // `pulled` starts at 0, so the first round refreshes at once, then again every 2 real
        // seconds until the list changes.
        waitFor("the refreshed list") {
            if (System.currentTimeMillis() - pulled > 2000) page.topicBinding.refreshListener!!.onRefresh().also { pulled = System.currentTimeMillis() }
            // The first visible title starting with "Night" or "Rail" must be the new one, i.e.
            // the new item sits above the rail article.
            texts(page.topicBinding.topicContentList).firstOrNull { it.startsWith("Night") || it.startsWith("Rail") } == "Night trains return"
        }
    }

    @Test
    fun aFailedLoadOffersRetryWhichLoadsTheTopic() {
        val feed = data.resolve("feeds/europe.rss")
        val rss = Files.readString(feed)
        // Deleting the feed before home opens makes Europe's first load fail, so the page is
        // awaited with "Retry" shown rather than an article.
        Files.delete(feed)
        val page = europePage(openHome(), "Retry")
        // Restored after the failure is on screen, so the retry finds the feed.
        Files.writeString(feed, rss)

        find(page.requireView(), "Retry")!!.performClick()

        // The page is a child of home, so its parent fragment gives back the HomeFragment for the
        // next wait.
        europePage(page.parentFragment as HomeFragment)
    }

    @Test
    fun homeOpenedForATopicSelectsItsTab() {
        // single() throws unless exactly one followed topic has the Markets id.
        val markets = openHome().viewModel.topics!!.single { it.id == "e:277" }

        activity.navController.navigate(HomeDirections.toHome(markets))

        // Matching on the "topic" argument picks the HomeFragment opened by this navigation; page
        // 4 is Markets, the last of the five tabs.
        waitFor("the Markets tab") {
            val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            (nav.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.takeIf { it.arguments?.containsKey("topic") == true }
                ?.binding?.homeContent?.viewPager?.currentItem == 4
        }
    }

    @Test
    fun theLiveTabPutsEachNewArticleOnTop() {
        val home = openHome()
        // Page 1 is the Live tab.
        home.binding.homeContent.viewPager.currentItem = 1
        lateinit var live: LiveFeedFragment
        // Exactly two rows laid out means both live articles have arrived.
        waitFor("the live list") {
            home.childFragmentManager.fragments.filterIsInstance<LiveFeedFragment>().firstOrNull()?.also { live = it }
                ?.run { binding.topicBinding.topicContentList.childCount == 2 } == true
        }
        // The poll hands the feed over oldest first, so the newer of the two ends up on top.
        val shown = texts(live.binding.topicBinding.topicContentList)
        // Same indexOf check as in the first test: the election row must be shown above the storm
        // warning row.
        assertTrue(shown.indexOf("Live: election results come in") in 0 until shown.indexOf("Live: storm warning for the coast"))
        // The scroll to top button hides at the top of the list and shows away from it.
        val fab = all(live.requireView()).filterIsInstance<FloatingActionButton>().single()
        assertTrue(fab.isOrWillBeHidden)
        // Marks the list as no longer at the top, as a scroll away would; the button should then
        // show, and isOrWillBeShown also holds while its show animation runs.
        live.viewModel.scrolledOnTopState = false
        waitFor("the scroll to top button") { fab.isOrWillBeShown }
    }

    @Test
    fun theHomeTabListsTheFollowedTopicsArticlesAndLoadsTheNextPageAtItsEnd() {
        // Home shows the last 48 hours only: all items get a recent date, and Europe 20 more, 30 in all.
        val now = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).format(Date())
        val europe = data.resolve("feeds/europe.rss")
        // The first item of the Europe feed serves as the template for the extra items.
        val item = Regex("(?s)<item>.*?</item>").find(Files.readString(europe))!!.value
        // For 6..25 this adds 20 items, with "1001" turned into 1006..1025 and titles "Europe
        // story 6" to "Europe story 25", just before </channel>.
        Files.writeString(europe, Files.readString(europe).replace("</channel>",
            (6..25).joinToString("") { item.replace("1001", "${1000 + it}").replace("Rail link between two capitals opens", "Europe story $it") } + "</channel>"))
        // Every pubDate in all three feeds becomes now, so no item falls outside the two-day
        // window.
        for (rss in listOf("europe", "asia", "markets").map { data.resolve("feeds/$it.rss") })
            Files.writeString(rss, Files.readString(rss).replace(Regex("<pubDate>.*?</pubDate>"), "<pubDate>$now</pubDate>"))
        val home = openHome()
        lateinit var page: CombinedTopicFragment
        // The combined page is ready once it shows one Asia and one Markets title.
        waitFor("Asia's and Markets' articles on Home") {
            home.childFragmentManager.fragments.filterIsInstance<CombinedTopicFragment>().firstOrNull()?.also { page = it }
                ?.run { texts(topicBinding.topicContentList).containsAll(listOf("Port traffic reaches a record", "Shares close higher")) } == true
        }
        // Pages are ten (each feed's next page fetched, then the next ten stored): the first page
        // shown fetches the second at once, the third only comes when the end is scrolled to.
        val feed = page.articleFeed
        // Two pages of ten with no load running.
        waitFor("two pages") { feed.pagingData().value.size == 20 && feed.state.value == LoadState.IDLE }
        // Another virtual second of idling, so a third page that loads without being asked would
        // show up in the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("no third page unasked", feed.pagingData().value.size == 20 && feed.state.value == LoadState.IDLE)

        // Positions 0 to 19 hold the two loaded pages, so 20 is the first position past them and
        // reaches the list's end.
        page.topicBinding.topicContentList.scrollToPosition(20)

        // Ten more: five of them only on the feeds' third pages.
        waitFor("the third page") { feed.pagingData().value.size == 30 }
    }
}
