package revert

/**
 * Undoes a change that was just made, e.g. puts back a removed saved story.
 */
fun interface RevertTask<T> {
    suspend fun run(): T
}
