package app.model

import app.ui.lists.SelectableItemAdapter
import com.alvolio.app.R
import kotlinx.coroutines.flow.StateFlow

/**
 * The "all saved stories" row of saved stories, with their number.
 */
class LabelModel(@JvmField val count: StateFlow<Int>) : SelectableItemAdapter.SelectableItem {

    override fun getLayoutId(): Int = R.layout.item_label_all
}
