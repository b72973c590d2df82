package app.usecase

import app.result.Outcome
import content.ContentClickCounter

/**
 * Reads how many articles were opened so far.
 */
object ClickCountUseCase {

    /**
     * The stored count; a failed read has a null value.
     */
    suspend fun getCurrentClick(counter: ContentClickCounter): Outcome<Int?> = counter(Unit)
}
