/*
 * Binds the rows of a list held by a differ. getItemCount and onBindViewHolder both read
 * differ.currentList, so the adapter shows whatever list the differ last committed. Each holder is
 * built from its view type, used as a layout id, along with the adapter's lifecycle owner and
 * binding adapter.
 */
package adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import binding.BindingAdapter
import diff.ListDiffer
import diff.SimpleAdapterListDiffer
import holder.BindingViewHolder

/**
 * A list of data-binding rows whose items change through `diff.submitList`; the view type is the
 * row's layout id (subclasses choose it in getItemViewType).
 */
abstract class DifferAdapter<T>(
    callback: DiffUtil.ItemCallback<T>,
    private val lifecycleOwner: LifecycleOwner?,
    private val bindingAdapter: BindingAdapter?
) : RecyclerView.Adapter<BindingViewHolder<*>>(), ListDiffer<T> {

    @JvmField
    val differ = SimpleAdapterListDiffer(callback)

    override suspend fun diff(newList: List<T>): DiffUtil.DiffResult = differ.diff(newList)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
        BindingViewHolder<ViewDataBinding>(parent, viewType, lifecycleOwner, bindingAdapter)

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // getOrNull turns a position past the end, or a null item, into a cleared row rather than
        // an exception: with three items, position 3 gives null and the holder is cleared.
        val item = differ.currentList.getOrNull(position)
        if (item == null) {
            holder.clear()
        } else {
            holder.bind(item)
        }
    }
}
