/*
 * Koin definition lambda that resolves AppDatabase through DependencyResolver and returns its
 * getReadStateDao() result as an Object.
 */
package app.di3;

import app.di5.DependencyResolver;
import com.alvolio.persistence.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class SyncDaoProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final SyncDaoProvider INSTANCE = new SyncDaoProvider();

    public SyncDaoProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder it) {
        // Arguments and their names go straight to DependencyResolver.resolveDependency, with no
        // qualifier or parameters.
        return ((AppDatabase) DependencyResolver.resolveDependency(scope, "$this$single", it, "it", AppDatabase.class, null, null)).getReadStateDao();
    }
}
