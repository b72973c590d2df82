package com.alvolio.app.adapter

/**
 * The categories screen's topic list adapter (item_category rows), under the name the screen uses.
 */
typealias CategoryItemAdapter = app.ui.lists.TopicAdapter
