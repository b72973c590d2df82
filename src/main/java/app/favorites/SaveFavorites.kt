package app.favorites

import com.alvolio.persistence.model.Topic

/**
 * The save path that FavoritesViewModel's setSelected and boarded fields stand for: the chosen
 * topics are stored as selected, the user counts as boarded, and home opens on the first topic.
 */
suspend fun FavoritesViewModel.save(topics: List<Topic>) {
    setSelected.use(topics.map { it.copy(isSelected = true) })
    boarded.update(true)
    navigate(PopToHomeAction(topics.firstOrNull()))
}
