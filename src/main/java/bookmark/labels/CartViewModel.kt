package bookmark.labels

import androidx.lifecycle.viewModelScope
import app.label.LabelFilter
import app.label.LabelSorter
import app.model.LabelModel
import app.query.ArticleLookup
import app.query.TopicsQuery
import app.screen.BaseScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import label.TopicLabelViewModel
import viewmodels.LabelViewModel

/**
 * Saved stories: the "all" row with the number of saved stories, the labels with the number of
 * stories each carries, and the newswires (topics) the stories came from.
 */
class CartViewModel(
    private val labelSource: LabelSorter,
    private val labelCount: LabelFilter,
    private val storyCount: ArticleLookup,
    private val topics: TopicsQuery,
) : BaseScreen() {

    val allBookmarks = LabelModel(storyCount.flow(null).counted())

    val labels: Flow<List<LabelViewModel>> = labelSource.flow(null).map { list ->
        list.map { LabelViewModel(it, labelCount.flow(it).counted()) }
    }

    val newswires: Flow<List<TopicLabelViewModel>> = topics.flow(Unit).map { list ->
        list.map { TopicLabelViewModel(it, storyCount.flow(it).counted()) }
    }

    /**
     * Counts follow the database for the ViewModel's lifetime and read 0 until the first value.
     */
    private fun Flow<Int>.counted(): StateFlow<Int> = stateIn(viewModelScope, SharingStarted.Eagerly, 0)
}
