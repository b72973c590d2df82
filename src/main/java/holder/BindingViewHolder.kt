package holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import binding.BindingAdapter

/**
 * A list row made from a data-binding layout; the item goes to the layout's `item` variable.
 */
class BindingViewHolder<B : ViewDataBinding>(
    val binding: B,
    private val bindingAdapter: BindingAdapter?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates [layoutId] into [parent] (not attached); the row follows [owner]'s lifecycle.
     */
    constructor(parent: ViewGroup, layoutId: Int, owner: LifecycleOwner?, bindingAdapter: BindingAdapter?) : this(
        DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutId, parent, false),
        bindingAdapter
    ) {
        binding.lifecycleOwner = owner
        bindingAdapter?.onBind(binding)
    }

    fun bind(item: Any) {
        binding.setVariable(ITEM_VARIABLE, item)
        bindingAdapter?.onRebind(binding)
        binding.executePendingBindings()
    }

    /**
     * Shows no item, as for a row whose item is missing.
     */
    fun clear() {
        binding.setVariable(ITEM_VARIABLE, null)
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Binding variable id of `item` in every row layout.
         */
        const val ITEM_VARIABLE = 15
    }
}
