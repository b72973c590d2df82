package viewmodels

import app.ui.lists.SelectableItemAdapter
import com.alvolio.app.R
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.StateFlow

/**
 * A label row of saved stories, with the number of stories that carry it.
 */
class LabelViewModel(
    @JvmField val label: Label,
    @JvmField val count: StateFlow<Int>,
) : SelectableItemAdapter.SelectableItem {

    override fun getLayoutId(): Int = R.layout.item_label
}
