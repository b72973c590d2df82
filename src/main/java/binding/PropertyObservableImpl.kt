package binding

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

/**
 * Keeps the callbacks in a [PropertyChangeRegistry]; the sender is passed through, so callbacks
 * see the owner that delegates here.
 */
class PropertyObservableImpl : PropertyObservable {
    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    override fun notifyPropertyChanged(sender: Observable, propertyId: Int) {
        callbacks.notifyCallbacks(sender, propertyId, null)
    }

    override fun notifyChange(sender: Observable) {
        callbacks.notifyCallbacks(sender, 0, null)
    }
}
