package diff

import androidx.recyclerview.widget.DiffUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/**
 * [ListDiffer] that computes the [DiffUtil] result in [context] and remembers
 * the last submitted list.
 */
@Suppress("MemberVisibilityCanBePrivate")
public class SimpleAdapterListDiffer<Data>(
    public val config: DiffUtil.ItemCallback<Data>,
    /**
     * Context the diff calculation runs in.
     */
    public val context: CoroutineContext = Dispatchers.Default
) : ListDiffer<Data> {
    /**
     * ### Semaphor
     *
     * A [Semaphore] with a single permit, so only one diff is computed at a
     * time; further calls suspend until it is released.
     */
    private val gate: Semaphore = Semaphore(1, 0)
    /**
     * The list the last diff was computed against.
     */
    public var currentList: List<Data> = listOf()
        private set

    override suspend fun diff(newList: List<Data>): DiffUtil.DiffResult {
        /**
         * - Get the current gate lock, there is only one
         * - Suspends while the other one is still in-progress.
         */
        gate.acquire()

        // The finally releases the permit even on exception or cancellation; otherwise every later
        // diff would suspend forever.
        try {
            val result = withContext(context) {
                consumeList(newList)
            }

            // Set only after the diff succeeds and still inside the gate, so the next diff
            // compares against this list; on failure the old list stays.
            currentList = newList
            return result
        } finally {
            /**
             * ### Using the Semaphore
             *
             * It has to be released explicitly to let the next diff through.
             */
            gate.release()
        }
    }

    /**
     * Compares [currentList] with [nextList]; moves are only detected when
     * both lists have items.
     */
    private suspend fun consumeList(nextList: List<Data>): DiffUtil.DiffResult = coroutineScope {
        val configuredServer = ListDiffCallback(currentList, nextList, config)
        // With either side empty the diff is pure inserts or removals, so there are no moves to
        // detect.
        val detectMoves = !nextList.isEmpty() && !currentList.isEmpty()

        DiffUtil.calculateDiff(configuredServer, detectMoves)
    }

}
