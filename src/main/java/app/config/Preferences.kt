/*
 * Provides DataStore preference reads by key: a continuous flow that puts a default in place of
 * missing entries, and one-shot reads of the first snapshot with or without a default.
 */
package app.config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

fun <T> DataStore<Preferences>.flow(
    key: Preferences.Key<T>,
    defaultValue: T
): Flow<T> {
    val values = PreferenceFlow(this.data, key)
    // For example, with the key unset and defaultValue 5, each snapshot emits 5.
    return object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            values.collect(PreferenceDefaultCollector(collector, defaultValue))
        }
    }
}

suspend fun <T> DataStore<Preferences>.getWithDefault(
    key: Preferences.Key<T>,
    defaultValue: T
): T = getOrNull(key) ?: defaultValue

suspend fun <T> DataStore<Preferences>.getOrNull(key: Preferences.Key<T>): T? {
    // Waits only for the first snapshot; an empty data flow yields null.
    val preferences = this.data.firstOrNull()
    return preferences?.get(key)
}
