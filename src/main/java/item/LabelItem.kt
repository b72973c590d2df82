package item

import app.ui.lists.SelectableItemAdapter
import com.alvolio.app.R
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.StateFlow

/**
 * A row of the label dialog: a label and whether the dialog's article carries it.
 */
class LabelItem(
    @JvmField val label: Label,
    @JvmField val connected: StateFlow<Boolean>,
) : SelectableItemAdapter.SelectableItem {

    override fun getLayoutId(): Int = R.layout.item_label_selectable
}

/**
 * The label dialog row under its other name.
 */
typealias LabelEntry = LabelItem
