package items

import app.ui.lists.SelectableItemAdapter
import com.alvolio.app.R
import com.alvolio.persistence.model.Label
import flow.ObservableValue
import kotlinx.coroutines.flow.StateFlow

/**
 * A row of the label dialog: a label and whether the dialog's article carries it (the row's
 * binding reads it as [checked], the dialog's view model as [connected]).
 */
class HeadlineItemViewModel(
    @JvmField val label: Label,
    connected: StateFlow<Boolean>,
) : com.alvolio.app.model.LabelItem, SelectableItemAdapter.SelectableItem {

    @JvmField
    val checked: ObservableValue<Boolean> = ObservableValue(connected)

    val connected: StateFlow<Boolean>
        get() = checked

    override fun getLayoutId(): Int = R.layout.item_label_selectable
}
