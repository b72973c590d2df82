/*
 * Keeps the install time as a millisecond Long under the installTimestamp preference key and hands
 * it out as a Date. Both one-shot reads and the flow pass Long.MAX_VALUE as the default, which
 * matches FOREVER. update writes the key and returns any failure as a Result.
 */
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
import java.util.Date

class UserInstallTimestamp(val store: DataStore<Preferences>):
    UseCase<Unit, Date>, FlowMapper<Unit, Date> {

    companion object {
        /**
         * Equals Date(Long.MAX_VALUE), the default passed by readInstallDate and flow, so
         * comparing with FOREVER spots a result built from that default.
         */
        val FOREVER = Date(Long.MAX_VALUE)
    }

    override suspend fun use(input: Unit): Date {
        return readInstallDate()
    }

    override fun flow(input: Unit): Flow<Date> {
        // Each collector of the returned flow collects the store flow and gets each Long mapped to
        // a Date.
        return UserInstallFlow(store.flow(PreferenceKeys.installTimestamp, Long.MAX_VALUE))
    }

    suspend fun update(installDate: Long): Result<Unit> {
        return try {
            store.edit { prefs ->
                prefs[PreferenceKeys.installTimestamp] = installDate
            }
            Result.success(Unit)
        }
        catch (err: Throwable) {
            // Any Throwable from the edit comes back here instead of being thrown.
            Result.failure(err)
        }
    }

    /**
     * Uses the same key and default as flow, so a one-shot read agrees with the flow; a stored 0
     * gives Date(0).
     */
    suspend fun readInstallDate(): Date {
        val timestamp = store.getWithDefault(PreferenceKeys.installTimestamp, Long.MAX_VALUE)
        return Date(timestamp)
    }

}
