package user

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.config.AppUrls.PreferenceKeys
import app.config.flow
import app.config.getWithDefault
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper
import usecase.UseCase

class IsUserBoarded(
    val store: DataStore<Preferences>
): UseCase<Unit, Boolean>, FlowMapper<Unit, Boolean> {
    override suspend fun use(input: Unit): Boolean {
        // false is passed as the default for isLoggedIn.
        return store.getWithDefault(PreferenceKeys.isLoggedIn, false)
    }

    override fun flow(input: Unit): Flow<Boolean> {
        return store.flow(PreferenceKeys.isLoggedIn, false)
    }

    /**
     * Writes under isLoggedIn, the key use and flow read. Any Throwable from the edit is
     * returned as Result.failure rather than thrown.
     */
    suspend fun update(boarded: Boolean): Result<Unit> {
        return try {
            store.edit { prefs ->
                prefs[PreferenceKeys.isLoggedIn] = boarded
            }
            Result.success(Unit)
        }
        catch (err: Throwable) {
            Result.failure(err)
        }
    }
}
