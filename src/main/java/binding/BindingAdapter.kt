package binding

import androidx.databinding.ViewDataBinding

/**
 * Sets the variables a list row's layout needs besides its item.
 */
interface BindingAdapter {

    /**
     * Once, when the row's binding is made.
     */
    fun onBind(binding: ViewDataBinding)

    /**
     * Each time the row is bound to an item.
     */
    fun onRebind(binding: ViewDataBinding)
}
