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
import java.util.Date

class UserInstallTimestamp(val store: DataStore<Preferences>):
    UseCase<Unit, Date>, FlowMapper<Unit, Date> {

    companion object {
        /**
         * Equals Date(Long.MAX_VALUE), the default passed by readInstallDate and observe, so
         * comparing with FOREVER spots a result built from that default.
         */
        val FOREVER = Date(Long.MAX_VALUE)
    }

    override suspend fun execute(input: Unit): Date {
        return readInstallDate()
    }

    override fun observe(input: Unit): Flow<Date> {
        return UserInstallFlow(store.flow(PreferenceKeys.installTimestampKey, Long.MAX_VALUE))
    }

    /**
     * installDate is epoch milliseconds, read back through Date(Long). Any Throwable comes back as
     * Result.failure.
     */
    suspend fun update(installDate: Long): Result<Unit> {
        return try {
            store.edit { prefs ->
                prefs[PreferenceKeys.installTimestampKey] = installDate
            }
            Result.success(Unit)
        }
        catch (err: Throwable) {
            Result.failure(err)
        }
    }

    suspend fun readInstallDate(): Date {
        val timestamp = store.getWithDefault(PreferenceKeys.installTimestampKey, Long.MAX_VALUE)
        return Date(timestamp)
    }

}
