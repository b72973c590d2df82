@file:JvmName("CategoryTopicClick")

package app.category

import android.widget.AdapterView
import com.alvolio.app.ui.category.CategoryFragment
import lists.TopicListItem

/**
 * A pick in the categories screen's search drop-down, as TopicClickListener's category branch
 * handles it: a topic not yet followed opens its preview, and the input is cleared either way.
 */
fun TopicClickListener(fragment: CategoryFragment) =
    AdapterView.OnItemClickListener { _, _, position, _ ->
        val input = fragment.binding.autoCompleteInput
        // The drop-down's adapter is the fragment's autocomplete adapter.
        val item = input.adapter.getItem(position) as TopicListItem? ?: return@OnItemClickListener
        val topic = item.topic
        if (!topic.isSelected) {
            fragment.viewModel.navigate(ToPreviewArgs(topic, null))
        }
        input.setText("")
    }
