package com.alvolio.app.adapter

/**
 * The list adapter of selectable rows under the name some screens use.
 */
typealias GenericAdapter = app.ui.lists.SelectableItemAdapter
