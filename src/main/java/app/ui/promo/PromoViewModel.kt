/*
 * Backs the promo screen. It holds the article list as a state flow, keeps bindable empty and
 * loading flags, and turns article, label and bookmark callbacks into navigation or one-off
 * actions sent with offer. On creation it starts a collector that keeps isEmpty in step with the
 * list. It then launches boarding, topic selection and the first refresh as separate coroutines in
 * viewModelScope. Bookmark work goes through the delegate, whose listener callbacks come back here
 * as snackbars or label dialogs.
 */
package app.ui.promo

import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import com.alvolio.app.delegate.BookmarkDelegate
import com.alvolio.app.model.LabelFilter
import app.navigation.HomeDirections
import com.alvolio.app.ui.MainActivity
import viewmodels.ArticleDetailViewModel
import com.alvolio.app.ui.detail.ScrollableArticleDetailFragment
import com.alvolio.app.ui.label.LabelFragment
import app.ui.topic.AbstractTopicFragment
import com.alvolio.app.widget.LabelLayout
import com.alvolio.persistence.model.Article
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.article2.FetchPromoArticles
import app.query.ArticleByIdQuery as IsBookmarked
import app.label.LabelSorter as GetLabels
import topic.ToggleTopicSelection as SetSelectedTopic
import user.IsUserBoarded
import topic.GetTopic
import topic.GetTopics
import app.screen.BaseScreen
import binding.bindable
import revert.RevertTask
import bookmark.labels.BookmarkDirections

class PromoViewModel(
    val promotion: PromoFragmentArgs,
    internal val fetchPromoArticles: FetchPromoArticles,
    internal val bookmarks: IsBookmarked,
    internal val labels: GetLabels,
    internal val topicSelection: SetSelectedTopic,
    internal val boarded: IsUserBoarded,
    private val topic: GetTopic,
    internal val topics: GetTopics,
    private val delegate: BookmarkDelegate
) : BaseScreen(), ArticleDetailViewModel.ArticleListener, BookmarkDelegate.Listener {
    /**
     * The list starts empty, so isEmpty stays true until a non-empty list is set. PromoListLoader
     * collects this flow into the adapter.
     */
    val itemsState = MutableStateFlow<List<ArticleDetailViewModel>>(emptyList())
    // 8 and 19 are the data-binding field ids notified on change
    var isEmpty: Boolean by bindable(true, 8)
    /**
     * This is set to false only after refresh returns in the init coroutine. If refresh throws, it
     * stays true.
     */
    var isLoading: Boolean by bindable(true, 19)
    val bookmarkDelegate: BookmarkDelegate get() = delegate

    init {
        itemsState.asStateFlow()
            .onEach { list -> isEmpty = list.isEmpty() }
            .launchIn(viewModelScope)
        // The three launches run independently, so boarding, topic selection and refresh have no
        // fixed order between them.
        viewModelScope.launch { setBoarded() }
        viewModelScope.launch { selectTopic() }
        viewModelScope.launch {
            refresh()
            isLoading = false
        }
    }

    override fun onItemBookmark(article: ArticleDetailViewModel) {
        delegate.notifyChanged(article)
    }

    override fun onOffline() {
        offer(MainActivity.ActivityHook())
    }

    override fun onUrlChanged(url: String) {
        offer(AbstractTopicFragment.OpenUrlAction(url))
    }

    /**
     * Goes home with the feed's topic when fetchTopic succeeds. On failure it falls back to the
     * base screen's back navigation.
     */
    override fun goBack() {
        viewModelScope.launch {
            fetchTopic(topic, promotion.feedId)
                .onSuccess { topic -> navigate(HomeDirections.toHome(topic)) }
                .onFailure {
                    super.goBack()
                }
        }
    }

    override fun onActionClick(article: Article, action: MenuItem) {
        viewModelScope.launch {
            delegate.onMenuItemClick(article, action)
        }
    }

    override fun onLabelClick(label: LabelLayout.Label) {
        viewModelScope.launch {
            delegate.onLabelClick(label)
        }
    }

    override fun onLabelFiltered(filter: LabelFilter) {
        navigate(BookmarkDirections.toLabel(filter))
    }

    override fun onBookmarkClick(article: Article) {
        delegate.notifyArticle(article)
    }

    override fun onChanged(article: Article) {
        offer(ScrollableArticleDetailFragment.LabelDialogAction(article))
    }

    override fun onShare(article: Article) {
        offer(AbstractTopicFragment.ShareArticleAction(article))
    }

    /**
     * The snackbar's action offers the same label dialog that onChanged offers.
     */
    override fun onBookmarkAdded(article: Article) {
        offer(LabelFragment.AddLabelSnackbar { offer(ScrollableArticleDetailFragment.LabelDialogAction(article)) })
    }

    override fun onBookmarkRemoved(article: Article, revertTask: RevertTask<Unit>) {
        // The revert runs in viewModelScope, so an undo tapped after the view model is cleared
        // does nothing.
        offer(LabelFragment.UndoSnackbar { viewModelScope.launch { revertTask.run() } })
    }
}
