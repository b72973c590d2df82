/*
 * Adapts DiffUtil.ItemCallback, which compares two items, to DiffUtil.Callback, which compares two
 * whole lists by position. Each check takes the items at the given positions and passes them to
 * the item callback.
 */
package diff

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two lists with the rules of an item callback; the lists hold no nulls.
 */
class ListDiffCallback<Data>(
    private val oldList: List<Data>,
    private val newList: List<Data>,
    private val callback: DiffUtil.ItemCallback<Data>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * The !! throws NullPointerException if either list holds a null at that position, before the
     * item callback ever runs.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        callback.areItemsTheSame(oldList[oldItemPosition]!!, newList[newItemPosition]!!)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        callback.areContentsTheSame(oldList[oldItemPosition]!!, newList[newItemPosition]!!)

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        callback.getChangePayload(oldList[oldItemPosition]!!, newList[newItemPosition]!!)
}
