/*
 * Binds the press-release article card on its inflated layout with a cached article and a
 * recording listener. It then checks the card's two texts, and checks that a click on the root
 * hands that same article to onArticleClick exactly once.
 */
package app.binding2

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.ui.lists.ArticleListener
import com.alvolio.app.R
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.CachedArticle
import com.alvolio.persistence.model.Topic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The article card that every press-release row includes: its texts come from the record, and a
 * tap on the card reaches the row's listener through the generated click callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PressReleaseCoreBindingTest {

    @Test
    fun cardShowsTheArticleAndTapReachesTheListener() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Inflated with no parent, so root is the card's own top view, and the click below goes to
        // it.
        val root = LayoutInflater.from(context).inflate(R.layout.item_press_release_core, null, false)
        val binding = PressReleaseCoreBindingImpl(null, root)
        // The title is expected in descriptionText and the category in headlineText; the other
        // fields only have to form a valid record.
        val article = CachedArticle(7L, "Quarterly results", "Revenue rose", System.currentTimeMillis(),
            "https://example.invalid/7", null, "Wire", "Markets", "t1", 0)
        val clicked = mutableListOf<Article?>()
        binding.setRecord(article)
        binding.setItemState(object : ArticleListener {
            override fun onTopicClick(topic: Topic) = Unit
            override fun onArticleClick(article: Article?) { clicked.add(article) }
            override fun onArticleFavoriteChanged(article: Article) = Unit
            override fun onRefresh() = Unit
        })
        // The record and the listener reach the views only here, when the pending bindings run.
        binding.executePendingBindings()

        assertEquals("Quarterly results", binding.descriptionText.text.toString())
        assertEquals("Markets", binding.headlineText.text.toString())
        root.performClick()
        assertEquals(1, clicked.size)
        // assertSame: the callback passes the bound record itself, not an equal one.
        assertSame(article, clicked[0])
    }
}
