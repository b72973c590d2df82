/*
 * Copies the current preferences into a new, unfrozen MutablePreferences, lets transform change
 * it, and returns it from updateData as the stored value.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend inline fun DataStore<Preferences>.edit(
    crossinline transform: suspend (MutablePreferences) -> Unit
): Preferences {
    return updateData {
        val mutablePreferences = MutablePreferences(it.asMap().toMutableMap(), false)
        transform(mutablePreferences)
        mutablePreferences
    }
}
