package model

import androidx.databinding.BaseObservable
import com.alvolio.persistence.model.Topic

/**
 * One followed topic in the favorites list and whether the user has picked it in edit mode.
 * item_favorite observes it: property 1 is isSelected.
 */
open class FavoriteItem(@JvmField val topic: Topic) : BaseObservable() {

    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(1)
        }

    fun toggleSelected() {
        isSelected = !isSelected
    }
}
