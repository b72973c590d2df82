/*
 * Backs a detail screen that pages through articles taken from the feed the screen was opened
 * from. The source decides whether that feed holds article views or saved bookmarks. Each emitted
 * page list is mapped into per-item view models and exposed as a StateFlow. A scroll listener
 * keeps the bindable position and item count in step with the RecyclerView. Item and bookmark
 * callbacks are passed on to the bookmark delegate, offered as one-shot UI actions, or turned into
 * navigation, and an analytics event is logged once at construction.
 */
package app.detail

import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.topic.AbstractTopicFragment.OpenUrlAction
import app.ui.topic.AbstractTopicFragment.ShareArticleAction
import app.analytics.AnalyticsEvent.ContentArticleOpened
import app.analytics.AnalyticsManager
import binding.bindable
import app.bookmark.BookmarkStatus
import app.di5.DefaultScopeProvider
import viewmodels.ArticleDetailViewModel as ArticleItemViewModel
import app.label.LabelStore
import app.repository.ArticleRepository
import app.screen.BaseScreen
import app.summary.Bookmark
import app.task.RevertTask
import bookmark.BookmarkFeatures
import com.alvolio.app.delegate.BookmarkDelegate
import com.alvolio.app.model.ContentIdentifier
import com.alvolio.app.model.LabelFilter
import com.alvolio.app.ui.MainActivity.ActivityHook
import com.alvolio.app.ui.detail.ScrollableArticleDetailFragment.LabelDialogAction
import com.alvolio.app.ui.label.LabelFragment.AddLabelSnackbar as Open
import com.alvolio.app.ui.label.LabelFragment.UndoSnackbar as Revert
import com.alvolio.app.widget.LabelLayout.Label
import com.alvolio.data.feature.ListPagingBinder
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.ArticleView
import feature.topic.ArticleFeature
import feature.topic.TopicFeatures
import feature.topic.a
import bookmark.labels.BookmarkDirections
import app.summary.articleId
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.get
import java.lang.ref.WeakReference

class ArticleDetailViewModel(
        val article: Article,
        source: ContentIdentifier,
        private val isBookmark: BookmarkStatus,
        private val labels: LabelStore,
        private val delegate: BookmarkDelegate,
        analytics: AnalyticsManager
) : BaseScreen(), ArticleItemViewModel.ArticleListener, BookmarkDelegate.Listener {

    /**
     * The saved-story actions of the pages; the screen binds this ViewModel to it as listener.
     */
    val bookmarkDelegate: BookmarkDelegate
        get() = delegate

    /**
     * Hides whether the feed holds ArticleView or Bookmark rows, so position and count can be read
     * the same way for either.
     */
    private sealed class ItemSource {

        abstract fun indexOf(article: Article): Int

        abstract fun count(): Int

        class ArticleViewItems(
                val feed: ListPagingBinder<ArticleView>
        ) : ItemSource() {
            override fun indexOf(article: Article): Int {
                // Matches by id rather than equality, and returns -1 if the article is not in the
                // pages loaded so far.
                return feed.pagingData().value.indexOfFirst { it.article.id == article.id }
            }

            override fun count(): Int {
                return feed.pagingData().value.count()
            }
        }

        class SummaryItems(
                val feed: ListPagingBinder<Bookmark>
        ) : ItemSource() {
            override fun indexOf(article: Article): Int {
                return feed.pagingData().value.indexOfFirst { it.articleId == article.id }
            }

            override fun count(): Int {
                return feed.pagingData().value.count()
            }
        }
    }

    /**
     * The suppression covers the cast of the cached feature to a ListPagingBinder of ArticleView
     * further down.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemSource: ItemSource = when(source) {
        ContentIdentifier.Home -> ItemSource.ArticleViewItems(TopicFeatures.homeFeed())
        is ContentIdentifier.ArticleIdentifier -> {
            // Reuse a weakly cached feature for this article, creating one if it was collected
            val cache = TopicFeatures.cache
            val feature = cache.a(source.article) ?: ArticleFeature(
                    source.article,
                    DefaultScopeProvider.INSTANCE.get<ArticleRepository>()
            ).also {
                // The cache holds the new feature only weakly, so it can still be collected once
                // no screen uses it.
                cache.a[source.article] = WeakReference(it)
            }
            ItemSource.ArticleViewItems(feature as ListPagingBinder<ArticleView>)
        }
        is ContentIdentifier.TopicFeedIdentifier -> ItemSource.ArticleViewItems(
                TopicFeatures.topicFeed(source.topic, false)
        )
        ContentIdentifier.Headlines -> ItemSource.SummaryItems(BookmarkFeatures.all())
        is ContentIdentifier.LabelIdentifier -> ItemSource.SummaryItems(BookmarkFeatures.byLabel(source.label))
        is ContentIdentifier.TopicIdentifier -> ItemSource.SummaryItems(BookmarkFeatures.byTopic(source.topic))
    }

    /**
     * Starts at the opened article's index in the pages loaded at construction, for example 3 if
     * it is the fourth row, or -1 if it has not been loaded yet; later values come only from the
     * scroll listener.
     */
    var position by bindable(itemSource.indexOf(article), 27, 9, 17)
        private set
    var itemCount by bindable(itemSource.count(), 16, 17)
        private set

    /**
     * mapLatest cancels an unfinished mapping when a newer page list arrives, so only the newest
     * list is turned into item view models.
     */
    private val flow = when(itemSource) {
        is ItemSource.ArticleViewItems -> itemSource.feed.pagingData().mapLatest {
            it.mapArticleViews()
        }
        is ItemSource.SummaryItems -> itemSource.feed.pagingData().mapLatest {
            it.mapArticleSummaries()
        }
    }
    /**
     * Collection starts with the first subscriber and then stays active for the life of
     * viewModelScope; readers get an empty list until the first mapping completes.
     */
    val items = flow.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    val scrollListener: RecyclerView.OnScrollListener = ScrollListener()

    internal inner class ScrollListener : RecyclerView.OnScrollListener() {

        // Only acts when the layout manager is a LinearLayoutManager; other layout managers leave
        // position and count unchanged.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val layoutManager = recyclerView.layoutManager
            (layoutManager as? LinearLayoutManager)?.run {
                val newPosition = findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition gives -1 when no item is visible, for instance
                // while the list is empty, and the last known position is kept in that case.
                position = if(newPosition >= 0) newPosition else position
                this@ArticleDetailViewModel.itemCount =
                        recyclerView.adapter?.itemCount ?: this@ArticleDetailViewModel.itemCount
            }
        }
    }

    /**
     * The list is mapped in order, and each item view model gets this screen as its listener, so
     * the item callbacks below receive its events.
     */
    private suspend fun List<ArticleView>.mapArticleViews(): List<ArticleItemViewModel> {
        return map { view ->
            coroutineScope {
                ArticleItemViewModel(view, isBookmark, labels, this@ArticleDetailViewModel)
            }
        }
    }

    private suspend fun List<Bookmark>.mapArticleSummaries(): List<ArticleItemViewModel> {
        return map { bookmark ->
            coroutineScope {
                ArticleItemViewModel(bookmark, isBookmark, labels, this@ArticleDetailViewModel)
            }
        }
    }

    init {
        // Runs once for each ViewModel instance, with the article the screen was opened on, not
        // the one currently scrolled to.
        analytics.log(ContentArticleOpened(article))
    }

    override fun onShare(article: Article) {
        offer(ShareArticleAction(article))
    }

    override fun onLabelFiltered(filter: LabelFilter) {
        navigate(BookmarkDirections.toLabel(filter))
    }

    override fun onBookmarkClick(article: Article) {
        delegate.notifyArticle(article)
    }

    override fun onChanged(article: Article) {
        offer(LabelDialogAction(article))
    }

    override fun onItemBookmark(article: ArticleItemViewModel) {
        delegate.notifyChanged(article)
    }

    override fun onOffline() {
        offer(ActivityHook())
    }

    override fun onActionClick(article: Article, action: MenuItem) {
        viewModelScope.launch {
            delegate.onMenuItemClick(article, action)
        }
    }

    override fun onBookmarkAdded(article: Article) {
        // The offered snackbar's action offers a second action, which opens the label dialog for
        // the article that was just saved.
        offer(Open {
            offer(LabelDialogAction(article))
        })
    }

    override fun onUrlChanged(url: String) {
        offer(OpenUrlAction(url))
    }

    override fun onBookmarkRemoved(article: Article, revertTask: RevertTask<Unit>) {
        // The undo action starts revertTask in viewModelScope, so a revert still running is
        // cancelled when this ViewModel is cleared.
        offer(Revert { viewModelScope.launch { revertTask.run() } })
    }

    override fun onLabelClick(label: Label) {
        // The delegate call runs in viewModelScope and is cancelled if the ViewModel is cleared
        // before it finishes.
        viewModelScope.launch {
            delegate.onLabelClick(label)
        }
    }

    companion object
}
