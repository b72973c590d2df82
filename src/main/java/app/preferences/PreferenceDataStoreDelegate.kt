/*
 * Wraps a DataStore of Preferences, passing data straight through. On each update it sets the
 * frozen flag of the transform's result before handing it to the wrapped store.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

internal class PreferenceDataStoreDelegate(
    private val delegate: DataStore<Preferences>
) : DataStore<Preferences> {

    override val data: Flow<Preferences>
        get() = delegate.data

    /**
     * The cast throws ClassCastException inside the update if transform returns a Preferences that
     * is not a MutablePreferences.
     */
    override suspend fun updateData(
        transform: suspend (t: Preferences) -> Preferences
    ): Preferences {
        return delegate.updateData { t ->
            val mutablePreferences = transform(t)
            (mutablePreferences as MutablePreferences).frozen.set(true)
            mutablePreferences
        }
    }
}
