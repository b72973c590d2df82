package binding

import kotlinx.coroutines.flow.Flow

/**
 * One-shot events from a ViewModel to the screen that shows it.
 */
interface EventChannel<T> {

    fun offer(event: T)

    fun close()

    fun getEvents(): Flow<T>
}
