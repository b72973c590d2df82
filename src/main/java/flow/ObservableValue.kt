package flow

import kotlinx.coroutines.flow.StateFlow

/**
 * A value a binding observes: the value of [state], under the type the bindings name.
 */
class ObservableValue<T>(private val state: StateFlow<T>) : StateFlow<T> by state
