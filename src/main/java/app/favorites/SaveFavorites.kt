package app.favorites

import androidx.lifecycle.viewModelScope
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.logError
import subscription.Subscription
import subscription.ValueConsumer
import topic.GetSelectedTopics
import usecase.useCatching

/**
 * The save path that FavoritesViewModel's setSelected and boarded fields stand for: the chosen
 * topics are stored as selected, the user counts as boarded, and home opens on the first topic.
 */
suspend fun FavoritesViewModel.save(topics: List<Topic>) {
    setSelected.use(topics.map { it.copy(isSelected = true) })
    boarded.update(true)
    navigate(PopToHomeAction(topics.firstOrNull()))
}

/**
 * The floating button, shown once the initial setup lists topics: it finishes the setup with the
 * listed topics. Anywhere else it switches edit mode.
 */
suspend fun FavoritesViewModel.toggleEdit() {
    val state = state
    when {
        state.isReady -> save(items.first())
        state.isEditMode -> exitEditMode()
        else -> enterEditMode()
    }
}

/**
 * The reload button: runs the selected-topics use case again, which fetches the server's groups
 * and topics when none are stored. A failure is logged; the list stays as it is.
 */
suspend fun FavoritesViewModel.load(refresh: Boolean) {
    favorite.useCatching(GetSelectedTopics.Params(refresh)).exceptionOrNull()?.let { logError(it) }
}

/**
 * The edit bar's button offers the fragment's topics action: the topics it publishes (the picked
 * ones) stop being followed, and edit mode ends.
 */
fun FavoritesViewModel.removeOnPublish(action: Subscription<List<Topic>>) {
    action.subscribe(object : ValueConsumer<List<Topic>> {
        override fun accept(value: List<Topic>) {
            action.unsubscribe(this)
            viewModelScope.launch {
                setSelected.useCatching(value.map { it.copy(isSelected = false) }).exceptionOrNull()?.let { logError(it) }
                exitEditMode()
            }
        }
    })
}
