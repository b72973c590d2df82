package delegates

import binding.PropertyObservable
import kotlin.properties.ReadWriteProperty

/**
 * The bindable state property under the name the favorites model uses (see
 * [binding.DelegateFactory.bindable]); [defaults] is the compiled default-argument mask and does
 * not change the property.
 */
object DelegateFactory {
    @JvmStatic
    fun <T> stateDelegate(
        owner: PropertyObservable,
        initial: T,
        ids: IntArray,
        onChange: ((T) -> Unit)?,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ): ReadWriteProperty<Any?, T> = binding.DelegateFactory.bindable(owner, initial, ids, onChange)
}
