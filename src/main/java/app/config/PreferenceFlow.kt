/*
 * Turns each Preferences snapshot from an upstream flow into the value stored under one key,
 * emitting null when the key is absent. Collecting it collects the upstream through the inner
 * adapter collector.
 */
package app.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceFlow<T>(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<T>
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        upstream.collect(PreferenceMapCollector(collector, key))
    }

    private class PreferenceMapCollector<T>(
        private val collector: FlowCollector<T?>,
        private val key: Preferences.Key<T>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast holds because the upstream is typed Flow<Preferences>.
            val preferences = value as Preferences
            collector.emit(preferences.get(key))
        }
    }
}
