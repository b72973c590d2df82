/*
 * Koin definition lambda that resolves the AppDatabase through DependencyResolver and hands out
 * its getSettingsDao() result, typed only as Object.
 */
package app.di3;

import app.di5.DependencyResolver;
import com.alvolio.persistence.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class DatabaseSessionProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final DatabaseSessionProvider INSTANCE = new DatabaseSessionProvider();

    public DatabaseSessionProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$single, ParametersHolder it) {
        // Both arguments and their names go straight to DependencyResolver.resolveDependency with
        // no Intrinsics checks here, and no qualifier or parameters are given.
        return ((AppDatabase) DependencyResolver.resolveDependency($this$single, "$this$single", it, "it", AppDatabase.class, null, null)).getSettingsDao();
    }
}
