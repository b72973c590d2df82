package com.alvolio.app.ui.widget

import android.widget.AdapterView
import app.binding2.AlvoTecConfigurationBinding
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * The configuration screen's search field, under the name the screen uses.
 */
val AlvoTecConfigurationBinding.searchInput: MaterialAutoCompleteTextView
    get() = autoCompleteInput

/**
 * A pick in the configuration screen's search drop-down, as app.category.TopicClickListener's
 * widget branch handles it: a topic that is not selected is picked for the widget, and the input
 * is cleared either way.
 */
fun TopicClickListener(activity: AlvoTecConfigurationActivity) =
    AdapterView.OnItemClickListener { _, _, position, _ ->
        val item = activity.autocompleteAdapter.getItem(position) ?: return@OnItemClickListener
        if (!item.topic.isSelected) {
            activity.viewModel.onTopicClick(item.topic)
        }
        activity.binding.autoCompleteInput.setText("")
    }
