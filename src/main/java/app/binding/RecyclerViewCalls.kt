package app.binding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// RecyclerView's members under the short names the live feed calls them by.

/** [RecyclerView.addItemDecoration]. */
internal fun RecyclerView.g(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** [RecyclerView.addOnScrollListener]. */
internal fun RecyclerView.h(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** [RecyclerView.scrollToPosition]. */
internal fun RecyclerView.g0(position: Int) = scrollToPosition(position)

/** [LinearLayoutManager.findFirstVisibleItemPosition]. */
internal fun LinearLayoutManager.T0(): Int = findFirstVisibleItemPosition()
