@file:JvmName("AdapterListDifferKt")

package diff

import adapter.DifferAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Receivers that are no ListDifferAdapter throw ClassCastException; the Data cast is unchecked, so
 * wrong element types fail only at use.
 */
@Suppress("UNCHECKED_CAST")
public fun <Data> ListDiffer<Data>.getItemAt(position: Int): Data? {
    // Reads from the list the adapter's differ holds; null when out of range.
    return (this as DifferAdapter<*>).differ.currentList.getOrNull(position) as Data?
}

/**
 * Calculate the diff and submit it to the connected RecyclerView-Adapter, does
 * that all asynchronously. Ensures that one or no new list is computed at a
 * time.
 */
public suspend fun <DifferAdapter, Data> DifferAdapter.submitList(newList: List<Data>)
        where DifferAdapter : RecyclerView.Adapter<*>, DifferAdapter : ListDiffer<Data> {
    /**
     * Computes the diff; the work itself runs in the differ's context.
     */
    val result = diff(newList)
    /**
     * The updates have to reach the adapter on the main thread.
     */
    withContext(Dispatchers.Main.immediate) {
        // Main.immediate skips re-dispatch when already on the main thread.
        result.dispatchUpdatesTo(this@submitList)
    }
}
