/*
 * Contract for a paged list shown in a RecyclerView, exposing its items and its load state.
 */
package com.alvolio.data.feature

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.StateFlow

interface ListPagingBinder<T> : PagingStateHolder {

    fun attach(lifecycleOwner: LifecycleOwner, recyclerView: RecyclerView)

    fun refresh()

    fun pagingData(): StateFlow<List<T>>
}
