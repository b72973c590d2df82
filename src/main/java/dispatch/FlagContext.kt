/*
 * Coroutine context element holding a mutable flag, retrieved from a context through Key.
 */
package dispatch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FlagContext : AbstractCoroutineContextElement(Key) {
    var flagged = false

    companion object Key : CoroutineContext.Key<FlagContext>
}
