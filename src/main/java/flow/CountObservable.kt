package flow

import kotlinx.coroutines.flow.StateFlow

/**
 * A count a binding observes: the value of [state], under the type the bindings name.
 */
class CountObservable<T>(private val state: StateFlow<T>) : StateFlow<T> by state
