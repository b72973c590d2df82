package com.alvolio.app.ui.favorites

import app.ui.lists.FavoriteAdapter
import model.FavoriteItem

/**
 * The rows of the favorites list; which of them are picked is each row's `isSelected`.
 */
class FavoriteSelection(val items: List<FavoriteItem>)

val FavoriteAdapter.selection: FavoriteSelection
    get() = FavoriteSelection(differ.currentList)
