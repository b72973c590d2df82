package user

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.config.AppUrls.PreferenceKeys
import config.flow
import config.getWithDefault
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper
import usecase.UseCase

class IsUserBoarded(
    val store: DataStore<Preferences>
): UseCase<Unit, Boolean>, FlowMapper<Unit, Boolean> {
    override suspend fun execute(input: Unit): Boolean {
        // false is passed as the default for loggedInKey.
        return store.getWithDefault(PreferenceKeys.loggedInKey, false)
    }

    override fun observe(input: Unit): Flow<Boolean> {
        return store.flow(PreferenceKeys.loggedInKey, false)
    }

    /**
     * Writes under loggedInKey, the key execute and observe read. Any Throwable from the edit is
     * returned as Result.failure rather than thrown.
     */
    suspend fun update(boarded: Boolean): Result<Unit> {
        return try {
            store.edit { prefs ->
                prefs[PreferenceKeys.loggedInKey] = boarded
            }
            Result.success(Unit)
        }
        catch (err: Throwable) {
            Result.failure(err)
        }
    }
}
