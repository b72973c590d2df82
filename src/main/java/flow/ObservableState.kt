package flow

import kotlinx.coroutines.flow.StateFlow

/**
 * A state a binding observes: the value of [state], under the type the bindings name.
 */
class ObservableState<T>(private val state: StateFlow<T>) : StateFlow<T> by state
