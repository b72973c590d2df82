/*
 * Replaces each null value with the given default before passing it on, using an unchecked cast to
 * T.
 */
package app.config

import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceDefaultCollector<T>(
    private val collector: FlowCollector<T>,
    private val default: T
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        collector.emit((value ?: default) as T)
    }
}
