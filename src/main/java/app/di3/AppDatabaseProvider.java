package app.di3;

import android.content.Context;
import androidx.room.Room;

import app.di5.DependencyResolver;

import com.alvolio.persistence.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;


/**
 * Builds the AppDatabase, file "data"; Room checks it against its configuration, and any mismatch
 * throws, so a partly checked database is never returned.
 */
public final class AppDatabaseProvider extends Lambda<AppDatabase> implements Function2<Scope, ParametersHolder, AppDatabase> {
    public static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();

    public AppDatabaseProvider() {
        super(2);
    }

    @Override
    public final AppDatabase invoke(Scope scope, ParametersHolder it) {
        Context context = (Context) DependencyResolver.resolveDependency(scope, "$this$single", it, "it", Context.class, null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // Journal mode is Room's automatic choice: write-ahead logging, or truncate on low-RAM
        // devices. A schema without a migration path is rebuilt empty.
        return Room.databaseBuilder(context, AppDatabase.class, "data").fallbackToDestructiveMigration().build();
    }
}
