package bookmark

import androidx.lifecycle.viewModelScope
import app.label.LabelFilter
import app.label.LabelSorter
import app.model.LabelModel
import app.query.ArticleLookup
import app.query.TopicsQuery
import flow.ObservableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.job
import kotlinx.coroutines.plus
import label.TopicLabelViewModel
import state.ScreenState
import viewmodels.LabelViewModel

/**
 * Saved stories: the "all" row with the number of saved stories, the labels with the number of
 * stories each carries, and the newswires (topics) the stories came from. Koin builds it as
 * [bookmark.labels.CartViewModel]; the bindings name it [BookmarkViewModel] and
 * [BookmarkLabelViewModel].
 */
open class BookmarkViewModel(
    private val labelSource: LabelSorter,
    private val labelCount: LabelFilter,
    private val storyCount: ArticleLookup,
    private val topics: TopicsQuery,
) : bookmark.labels.LabelViewModel() {

    val allBookmarks = LabelModel(storyCount.flow(null).counted())

    /** The counts of the rows last handed out; a new list cancels those of the rows before it. */
    private val labelCounts = viewModelScope + SupervisorJob(viewModelScope.coroutineContext.job)
    private val newswireCounts = viewModelScope + SupervisorJob(viewModelScope.coroutineContext.job)

    val labels: Flow<List<LabelViewModel>> = labelSource.flow(null).map { list ->
        labelCounts.coroutineContext.cancelChildren()
        list.map { LabelViewModel(it, labelCount.flow(it).counted(labelCounts)) }
    }

    val newswires: Flow<List<TopicLabelViewModel>> = topics.flow(Unit).map { list ->
        newswireCounts.coroutineContext.cancelChildren()
        list.map { TopicLabelViewModel(it, storyCount.flow(it).counted(newswireCounts)) }
    }

    /**
     * Whether no story is saved: the screen shows its empty state instead of the list.
     */
    @JvmField
    val empty = ObservableState(
        allBookmarks.count.map { it == 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    )

    fun getScreenState() = ScreenState(insets)

    /**
     * Counts follow the database while [scope] lasts, at the latest until the ViewModel is cleared,
     * and read 0 until the first value.
     */
    private fun Flow<Int>.counted(scope: CoroutineScope = viewModelScope): StateFlow<Int> =
        stateIn(scope, SharingStarted.Eagerly, 0)
}

/**
 * Saved stories under the name the headline row's binding gives it.
 */
open class BookmarkLabelViewModel(
    labelSource: LabelSorter,
    labelCount: LabelFilter,
    storyCount: ArticleLookup,
    topics: TopicsQuery,
) : BookmarkViewModel(labelSource, labelCount, storyCount, topics)

/**
 * Saved stories under the name the newswire row's binding gives it.
 */
open class LabelsViewModel(
    labelSource: LabelSorter,
    labelCount: LabelFilter,
    storyCount: ArticleLookup,
    topics: TopicsQuery,
) : BookmarkLabelViewModel(labelSource, labelCount, storyCount, topics)
