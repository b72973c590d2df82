package builders

import android.content.Context
import app.ui.lists.SelectableItemAdapter.SelectableItem
import com.alvolio.app.R
import items.LabelItem

/**
 * Builds the newswire section of saved stories: a "Newswires" heading, then the newswires.
 */
class NewswireBuilder(@JvmField val context: Context) {

    fun build(source: List<SelectableItem>): List<SelectableItem> {
        val items = source.toMutableList()
        items.add(0, LabelItem("", context.getString(R.string.saved_stories_newswires)))
        return items
    }
}
