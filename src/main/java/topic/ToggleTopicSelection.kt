/*
 * Loads one stored topic by id and saves back a copy with its selected flag set to the given
 * value.
 */
package topic

import app.topic.SelectTopic
import app.topic.UpdateTopicsSelected
import usecase.UseCase

/**
 * Sets whether one stored topic is selected; use selects it.
 */
class ToggleTopicSelection(
    private val update: UpdateTopicsSelected,
    private val topic: SelectTopic,
) : UseCase<String, Unit> {

    /**
     * Through the UseCase entry the flag is always set to true; clearing it needs a direct call to
     * select with false.
     */
    override suspend fun use(input: String) = select(input, true)

    suspend fun select(id: String, selected: Boolean) {
        val stored = topic.use(SelectTopic.SelectTopicInput(id))
        update.use(listOf(stored.copy(isSelected = selected)))
    }
}
