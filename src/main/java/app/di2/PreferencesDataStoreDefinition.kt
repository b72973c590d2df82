package app.di2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The DataStore "preferences", as the Java copy beside this file inlines preferencesDataStore:
 * no migrations, and the store runs on a scope built from Dispatchers.IO plus a SupervisorJob, not
 * on the caller's scope. Context is resolved from the scope.
 */
object PreferencesDataStoreDefinition : (Scope, ParametersHolder) -> DataStore<Preferences> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<Preferences> {
        val delegate = preferencesDataStore("preferences", scope = CoroutineScope(Dispatchers.IO + SupervisorJob()))
        return delegate.getValue(scope.get<Context>(), DataStoreHolder::dataStore)
    }

    /**
     * The property the delegate is read for; its name does not matter.
     */
    private object DataStoreHolder {
        val dataStore: DataStore<Preferences>? = null
    }
}
