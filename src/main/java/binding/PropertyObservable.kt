package binding

import androidx.databinding.Observable

/**
 * An [Observable] that is told from outside which of its properties changed, so an owner can hand
 * its callbacks to a delegate and still be the sender bindings see.
 */
interface PropertyObservable : Observable {

    fun notifyPropertyChanged(sender: Observable, propertyId: Int)

    /**
     * Property id 0 tells bindings that every property may have changed.
     */
    fun notifyChange(sender: Observable)
}
