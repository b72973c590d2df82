package com.alvolio.app.adapter

/**
 * The grouped topic list of the widget configuration, under the name that screen uses.
 */
typealias TopicAdapter = app.ui.lists.TopicSelectionListAdapter
