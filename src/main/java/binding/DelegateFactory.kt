package binding

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object DelegateFactory {

    /**
     * A property of [owner] that tells its observers about every write that changes its value, once
     * for each of [ids] (the binding ids of the properties that depend on it). [onChange] runs first
     * with the new value.
     */
    @JvmStatic
    fun <T> bindable(
        owner: PropertyObservable,
        initial: T,
        ids: IntArray,
        onChange: ((T) -> Unit)?
    ): ReadWriteProperty<Any?, T> = BindableProperty(owner, initial, ids, onChange)

    private class BindableProperty<T>(
        private val owner: PropertyObservable,
        initial: T,
        private val ids: IntArray,
        private val onChange: ((T) -> Unit)?
    ) : ObservableProperty<T>(initial) {

        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            // An unchanged value (a two-way binding writing back what it was given) tells no one.
            if (oldValue == newValue) return
            onChange?.invoke(newValue)
            for (id in ids) {
                owner.notifyPropertyChanged(owner, id)
            }
        }
    }
}

/**
 * Kotlin form of [DelegateFactory.bindable]: `var title by bindable("", 12)`.
 */
fun <T> PropertyObservable.bindable(
    initial: T,
    vararg ids: Int,
    onChange: ((T) -> Unit)? = null
): ReadWriteProperty<Any?, T> = DelegateFactory.bindable(this, initial, ids, onChange)
