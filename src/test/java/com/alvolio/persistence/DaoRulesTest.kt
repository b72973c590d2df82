/*
 * Opens the database through AppDatabaseProvider using a Koin application that holds only the
 * Robolectric context, and tests the DAOs and the use cases built on them: label counts and
 * connections, article paging and the two-day home window, topic selection, undoing a bookmark
 * removal, and paging around an opened article. The DAO property names don't match what they
 * store: topicDao takes bookmarks, readStateDao labels, feedDao label connections and settingsDao
 * topics. Each test opens the database in @Before and closes it in @After.
 */
package com.alvolio.persistence

import android.app.Application
import app.di3.AppDatabaseProvider
import com.alvolio.persistence.model.Bookmark
import com.alvolio.persistence.model.CachedArticle
import com.alvolio.persistence.model.Label
import com.alvolio.persistence.model.LabelConnection
import com.alvolio.persistence.model.Topic
import app.bookmark.DeleteBookmark
import app.label.usecase.SearchUseCase
import app.query.BookmarkSearch
import app.article.AccountController
import app.article.SelectArticle
import app.topic.IsTopicSelected
import com.alvolio.data.feature.PagingStateHolder
import feature.topic.CachedTopicPagingFeature
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import app.topic.UpdateTopicsSelected
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules the jobs rest on, through the real DAOs on the database as the DI code builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoRulesTest {
    private lateinit var db: AppDatabase

    @OptIn(KoinInternalApi::class)
    @Before
    fun open() {
        // koinApplication builds a Koin instance without registering it globally; its root scope
        // (read through KoinInternalApi) and empty parameters are what AppDatabaseProvider is
        // called with.
        val koin = koinApplication { androidContext(RuntimeEnvironment.getApplication()) }.koin
        db = AppDatabaseProvider(koin.scopeRegistry.rootScope, parametersOf())
    }

    @After
    fun close() = db.close()

    /**
     * Only id and createdAt vary; every other field is fixed, so two calls with the same arguments
     * give equal bookmarks.
     */
    private fun bookmark(id: Long, createdAt: Long) =
        Bookmark(id, "t$id", "d", 0, "http://x/$id", null, "s", "c", "topic", 0, createdAt)

    /**
     * Articles differ in id, position, timestamp and topic, which are the fields the paging and
     * window queries are checked on.
     */
    private fun article(id: Long, position: Int, timestamp: Long, topic: String = "a") =
        CachedArticle(id, "t$id", "d", timestamp, "http://x/$id", null, "s", "c", topic, position)

    @Test
    fun bookmarkWithTwoLabelsCountsPerLabelAndLosesAConnection() = runBlocking {
        val bookmarks = db.topicDao
        val labels = db.readStateDao
        val connections = db.feedDao
        bookmarks.insert(bookmark(1, 10))
        bookmarks.insert(bookmark(2, 20))
        labels.insert(Label("work", 1, 1))
        labels.insert(Label("home", 2, 2))
        // Ids are read back from the stored labels rather than assumed; destructuring takes the
        // first two in the order observeAll emits them.
        val (work, home) = labels.observeAll().first()
        connections.insertAll(listOf(LabelConnection(work.id, 1), LabelConnection(home.id, 1), LabelConnection(work.id, 2)))

        // Bookmark 1 has both labels, returned here by name as "home" then "work".
        assertEquals(listOf("home", "work"), labels.observeByArticleId(1).first().map { it.name })
        assertEquals(2, connections.countArticlesForLabel(work.id).first())
        // Work is on bookmarks 1 and 2, which come back as 2 (createdAt 20) before 1 (createdAt
        // 10).
        assertEquals(listOf(2L, 1L), bookmarks.getBookmarksForLabel(work.id, 0, 10).map { it.id })

        // After removing work from bookmark 1, work counts only bookmark 2 and bookmark 1 keeps
        // just home.
        connections.deleteLabelFromArticle(1, work.id)
        assertEquals(1, connections.countArticlesForLabel(work.id).first())
        assertEquals(listOf(home.id), connections.getLabelsForArticle(1).map { it.labelId })
        assertEquals(listOf(1L), bookmarks.getBookmarksForLabel(home.id, 0, 10).map { it.id })
    }

    @Test
    fun pagesFollowPositionAndTheHomeFeedKeepsTwoDaysOfSelectedTopics() = runBlocking {
        // Fixed epoch milliseconds, so the window check doesn't depend on the clock.
        val now = 1_000_000_000_000
        val hour = 3_600_000L
        // Topic "a" is selected and "b" is not; the home window only takes selected topics.
        db.settingsDao.insertAll(listOf(Topic("a", "u", "A", "", true, 1), Topic("b", "u", "B", "", false, 1)))
        // Article 1 is 1 hour old at position 2, article 2 is 47 hours old at position 0, article
        // 3 is 49 hours old at position 1, and article 4 belongs to topic "b".
        db.articleDao.insertAll(listOf(
            article(1, 2, now - hour), article(2, 0, now - 47 * hour), article(3, 1, now - 49 * hour),
            article(4, 3, now, topic = "b")))

        // Ordered by position, 0, 1, 2, whatever the age.
        assertEquals(listOf(2L, 3L, 1L), db.articleDao.searchArticles("a", 0, 10).map { it.article.id })
        // With a page size of 1, this returns the second article in position order.
        assertEquals(listOf(3L), db.articleDao.searchArticles("a", 1, 1).map { it.article.id })
        // Article 3 at 49 hours is outside the 48-hour window and article 4 belongs to unselected
        // "b", leaving 2 and 1 in position order.
        assertEquals(listOf(2L, 1L), db.articleDao.loadArticlesBefore(0, 10, now).map { it.article.id })
    }

    @Test
    fun topicSelectionIsStoredAndAMandatoryTopicStaysSelected() = runBlocking {
        val topics = db.settingsDao
        // "m" is mandatory and already selected.
        topics.insertAll(listOf(Topic("a", "u", "A", "", false, 1), Topic("m", "u", "M", "", true, 1, isMandatory = true)))
        val update = UpdateTopicsSelected(topics, db)
        val isSelected = IsTopicSelected(topics)

        update.use(listOf(Topic("a", "u", "A", "", true, 1)))
        assertTrue(isSelected.use("a"))
        // The second flag decides whether mandatory topics are included: without it only "a", with
        // it "a" and "m".
        assertEquals(listOf("a"), topics.loadTopics(true, false).map { it.id })
        assertEquals(listOf("a", "m"), topics.loadTopics(true, true).map { it.id })

        try {
            // Deselecting the mandatory topic must throw IllegalArgumentException; fail() runs
            // only if it doesn't.
            update.use(listOf(Topic("a", "u", "A", "", false, 1), Topic("m", "u", "M", "", false, 1, isMandatory = true)))
            fail()
        } catch (expected: IllegalArgumentException) {
        }
        // The failed call is one transaction, so the first topic keeps its selection too.
        assertTrue(isSelected.use("a"))
        // An id with no stored topic counts as not selected.
        assertFalse(isSelected.use("nothing"))
    }

    @Test
    fun undoingTheRemovalOfASavedStoryBringsItBackWithItsLabels() = runBlocking {
        db.topicDao.insert(bookmark(1, 10))
        db.feedDao.insertAll(listOf(LabelConnection(5, 1), LabelConnection(6, 1)))
        // use deletes bookmark 1 and returns the revert action; the two label connections are made
        // first so the revert has to restore them.
        val revert = BookmarkSearch(DeleteBookmark(db.topicDao), SearchUseCase(db.feedDao)).use(bookmark(1, 10))
        assertEquals(emptyList<Bookmark>(), db.topicDao.getBookmarks(0, 10))

        revert.run()
        assertEquals(listOf(bookmark(1, 10)), db.topicDao.getBookmarks(0, 10))
        // Sorted because only the set of restored label ids is checked, not their order.
        assertEquals(listOf(5L, 6L), db.feedDao.getLabelsForArticle(1).map { it.labelId }.sorted())
    }

    @Test
    fun anOpenArticleSitsInItsTopicInPositionOrder() {
        // Only the inserts need runBlocking; the paging feature is then driven by idling the main
        // looper.
        runBlocking {
            db.settingsDao.insert(Topic("a", "u", "A", "", true, 1))
            db.articleDao.insertAll(listOf(article(1, 2, 0), article(2, 0, 0), article(3, 1, 0), article(4, 3, 0)))
        }
        // The feature is opened on article 3, which sits at position 1.
        val feature = CachedTopicPagingFeature(article(3, 1, 0), AccountController(db.articleDao, SelectArticle(db.articleDao)))
        var rounds = 0
        // At most 1000 rounds of idling plus a 5 ms sleep, ending as soon as the feature reports
        // IDLE.
        while (feature.state.value != PagingStateHolder.LoadState.IDLE && rounds++ < 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The opened article stays at its own position: 2, 3, 1, 4 follows positions 0 to 3 rather
        // than putting article 3 first.
        assertEquals(listOf(2L, 3L, 1L, 4L), feature.pagingData().value.map { it.article.id })
    }
}
