package builders

import android.content.Context
import app.ui.lists.SelectableItemAdapter.SelectableItem
import com.alvolio.app.R
import items.EmptyItem
import items.LabelItem

/**
 * Builds the label section of saved stories: a "Labels" heading whose icon creates a label, then
 * the labels, or a placeholder when there are none.
 */
class TopicsBuilder(@JvmField val context: Context) {

    fun build(source: List<SelectableItem>): List<SelectableItem> {
        // Builds the rows from a copy, so the caller's list is never changed. The empty check runs
        // before the heading goes in: empty input gives [heading, EmptyItem].
        val items = source.toMutableList()
        if (items.isEmpty()) {
            items.add(EmptyItem)
        }
        items.add(0, LabelItem("new-headline", context.getString(R.string.saved_stories_labels), R.drawable.ic_plus))
        return items
    }
}
