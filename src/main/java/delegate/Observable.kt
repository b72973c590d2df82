package delegate

import binding.DelegateFactory
import binding.PropertyObservable
import kotlin.properties.ReadWriteProperty

/**
 * A property of this observable that tells its observers about every write, once for each of
 * [ids]: binding.bindable under the name the category screen's ViewModel uses.
 */
fun <T> PropertyObservable.observable(initial: T, ids: IntArray): ReadWriteProperty<Any?, T> =
    DelegateFactory.bindable(this, initial, ids, null)
