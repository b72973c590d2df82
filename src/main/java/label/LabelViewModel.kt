/*
 * Backs a screen listing bookmarks chosen by a filter: all, one label, or one topic. The filter
 * fixes the title, the bookmark query and the identifier passed on article clicks. The query's
 * paging data is mapped into rows. Each row carries live bookmark and label states that are
 * collected in a child scope, and the rows are held in a StateFlow. A favourite toggle reads the
 * current bookmark state once and then calls the add or remove extension functions through update.
 */
package label

import androidx.lifecycle.viewModelScope
import bookmark.BookmarkQueries
import com.alvolio.app.model.ContentIdentifier
import com.alvolio.app.model.LabelFilter
import com.alvolio.persistence.model.Article
import entity.Bookmark
import extensions.observe
import items.BookmarkItem
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import labeling.LabelSource
import app.label.RemoveLabel
import app.ui.lists.ArticleListener
import app.screen.BaseScreen
import base.BaseViewModel
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import usecase.AddBookmark
import usecase.IsBookmark
import usecase.RemoveBookmark

class LabelViewModel(
    @JvmField val filter: LabelFilter,
    private val labels: LabelSource,
    val removeLabel: RemoveLabel,
    val remove: RemoveBookmark,
    val bookmark: AddBookmark,
    private val isBookmark: IsBookmark
) : BaseViewModel(), ArticleListener {

    @JvmField
    val title = when (filter) {
        LabelFilter.AllFilter -> "All"
        is LabelFilter.LabelSelectionFilter -> filter.label.name
        is LabelFilter.TopicFilter -> filter.topic.title
    }

    /**
     * Whether the list is a label's: its screen then offers to edit and delete the label.
     */
    val isLabel = filter is LabelFilter.LabelSelectionFilter

    /**
     * [isLabel] under the name the screen's binding reads.
     */
    @JvmField
    val isTopic = isLabel

    /**
     * The same three filter cases as the title decide the query. It is refreshed once in init and
     * then paged into bookmarks.
     */
    val bookmarkSource = when (filter) {
        LabelFilter.AllFilter -> BookmarkQueries.all()
        is LabelFilter.LabelSelectionFilter -> BookmarkQueries.byLabel(filter.label)
        is LabelFilter.TopicFilter -> BookmarkQueries.byTopic(filter.topic)
    }

    /** The states of the rows last mapped; mapping a new page cancels those of the rows before it. */
    private val rowStates = viewModelScope + SupervisorJob(viewModelScope.coroutineContext.job)

    /**
     * The previous page's row states are cancelled first so that flows for rows no longer shown
     * stop. This suspending stateIn waits for each flow's first value before the row is built.
     */
    private suspend fun List<Bookmark>.toBookmarks(): List<BookmarkItem> =
        also { rowStates.coroutineContext.cancelChildren() }.map {
            BookmarkItem(
                bookmark = it,
                isBookmark = isBookmark.observe(it).stateIn(rowStates),
                labels = labels.observe(it).stateIn(rowStates)
            )
        }

    /**
     * mapLatest abandons a mapping still waiting on row states when a newer page arrives. Eagerly
     * starts collecting at creation and exposes an empty list until the first page is mapped.
     */
    @JvmField
    val bookmarks = bookmarkSource.pagingData()
        .mapLatest { it.toBookmarks() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The state is read once, so a bookmarked article is removed with an undo offer and any other
     * article is bookmarked.
     */
    override fun onArticleFavoriteChanged(article: Article) = update {
        if (isBookmark.flow(article).first()) removeBookmarkCoroutine(article) else addBookmarkCoroutine(article)
    }

    override fun onArticleClick(article: Article) {
        // Detail opens with the identifier for the same list, such as Headlines when no label or
        // topic filter applies.
        val identifier = when (filter) {
            LabelFilter.AllFilter -> ContentIdentifier.Headlines
            is LabelFilter.LabelSelectionFilter -> ContentIdentifier.LabelIdentifier(filter.label)
            is LabelFilter.TopicFilter -> ContentIdentifier.TopicIdentifier(filter.topic)
        }

        navigate(ToDetailDirections(identifier, article, null))
    }

    override fun onTopicClick(topic: com.alvolio.persistence.model.Topic) =
        ArticleListener.TopicClickDefaults.onTopicClickDefault(this, topic)

    /**
     * Runs [block] on this view model in its scope.
     */
    fun update(block: suspend LabelViewModel.() -> Unit) {
        viewModelScope.launch { block() }
    }

    override fun onRefresh() {
        // NO OP
    }

    init {
        // Starts the query when the view model is created, so bookmarks fills without waiting for
        // onRefresh.
        bookmarkSource.refresh()
    }
}
