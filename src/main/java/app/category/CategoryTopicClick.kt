@file:JvmName("CategoryTopicClick")

package app.category

import android.widget.AdapterView
import com.alvolio.app.ui.category.CategoryFragment

/**
 * A pick in the categories screen's search drop-down, as TopicClickListener's category branch
 * handles it: a topic not yet followed opens its preview, and the input is cleared either way.
 */
fun TopicClickListener(fragment: CategoryFragment) =
    AdapterView.OnItemClickListener { _, _, position, _ ->
        val item = fragment.autocompleteAdapter.getItem(position) ?: return@OnItemClickListener
        val topic = item.topic
        if (!topic.isSelected) {
            fragment.viewModel.navigate(ToPreviewArgs(topic, null))
        }
        fragment.binding.autoCompleteInput.setText("")
    }
