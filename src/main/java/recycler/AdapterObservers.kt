package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onChanged] on every change of the adapter's data, with the observer it registers, until
 * the callback unregisters that observer.
 */
fun RecyclerView.Adapter<*>.doOnDataChanged(onChanged: (RecyclerView.AdapterDataObserver) -> Any?) {
    val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() { onChanged(this) }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { onChanged(this) }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { onChanged(this) }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { onChanged(this) }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { onChanged(this) }
    }
    registerAdapterDataObserver(observer)
}
