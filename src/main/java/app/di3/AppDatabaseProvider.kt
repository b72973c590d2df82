package app.di3

import android.content.Context
import androidx.room.Room
import com.alvolio.persistence.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the AppDatabase, file "data", as the Java copy beside this file inlines it: Room's
 * automatic journal mode (write-ahead logging, or truncate on low-RAM devices), and a schema
 * without a migration path is rebuilt empty. Room checks the database against its configuration,
 * and any mismatch throws, so a partly checked database is never returned.
 */
object AppDatabaseProvider : (Scope, ParametersHolder) -> AppDatabase {
    override fun invoke(scope: Scope, it: ParametersHolder): AppDatabase {
        val context: Context = scope.get()
        return Room.databaseBuilder(context, AppDatabase::class.java, "data").fallbackToDestructiveMigration().build()
    }
}
