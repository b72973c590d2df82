package com.alvolio.app.ui.detail

import adapter.DifferAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands [recyclerView]'s current position to the listener as if scrolling had settled in
 * [newState], so it follows a list that was filled without a scroll.
 */
fun RecyclerView.OnScrollListener.reflect(recyclerView: RecyclerView, newState: Int) {
    onScrollStateChanged(recyclerView, newState)
}

/**
 * The pages the adapter shows now.
 */
val <T> DifferAdapter<T>.currentList: List<T>
    get() = differ.currentList
