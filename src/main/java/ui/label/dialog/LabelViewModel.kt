/*
 * Builds the label rows for one article's dialog. All labels are observed, and each list becomes
 * items whose connected flag tracks whether the article's own labels contain that label. A click
 * removes or adds the connection depending on that flag.
 */
package ui.label.dialog

import androidx.lifecycle.viewModelScope
import app.label.LabelSource
import app.label.RemoveLabelConnection
import app.label.UpdateLabelConnection
import app.screen.BaseScreen
import com.alvolio.persistence.model.Article
import entity.Label
import entity.LabelConnection
import item.LabelEntry
import item.LabelItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import query.observeLabels
import usecase.execute

class LabelViewModel(
    val article: Article,
    val labels: LabelSource,
    val updateConnection: UpdateLabelConnection,
    val deleteConnection: RemoveLabelConnection,
) : BaseScreen() {
    /**
     * The article whose labels the dialog picks, as the rows' binding reads it.
     */
    @JvmField
    val target: Article = article

    private val labelState = MutableStateFlow<List<LabelEntry>>(emptyList())
    private var matchJob: Job? = null
    /**
     * Starts on the first collector and runs for the view model's lifetime, giving an empty list
     * until the first mapping ends.
     */
    val labelItems: StateFlow<List<LabelItem>> = labels.observeLabels(null)
        .map { mapLabels(it) }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            emptyList()
        )

    fun onConnectionClick(
        connectionState: LabelItem,
        label: LabelConnection,
    ) {
        viewModelScope.launch {
            if (connectionState.connected.value) {
                deleteConnection.execute(label)
            } else {
                updateConnection.execute(label)
            }
        }
    }

    private suspend fun mapLabels(it: List<Label>): List<LabelItem> {
        // A child of the view model's job, made per label list so a later list can cancel these
        // items' flows.
        val job = SupervisorJob(viewModelScope.coroutineContext[Job])
        val items = it.map {
            val flow = labels.observeLabels(article)
            val isLabelState = LabelMatchFlow(flow, this, it)
            LabelItem(
                label = it,
                connected = isLabelState.stateIn(
                    viewModelScope + job
                )
            )
        }
        // The previous items' flows are cancelled only once the new items are ready.
        matchJob?.cancel()
        matchJob = job
        return items
    }
}
