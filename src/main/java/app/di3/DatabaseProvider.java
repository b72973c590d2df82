/*
 * Supplies the TopicGroupDao singleton by asking the scope for AppDatabase and returning that
 * database's getSyncDao() result.
 */
package app.di3;

import app.di5.DependencyResolver;
import com.alvolio.persistence.AppDatabase;
import app.persistence.dao.TopicGroupDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DatabaseProvider extends Lambda<TopicGroupDao> implements Function2<Scope, ParametersHolder, TopicGroupDao> {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public DatabaseProvider() {
        super(2);
    }

    @Override // gc.Function2
    public final TopicGroupDao invoke(Scope scope, ParametersHolder it) {
        // The scope, the parameters, their Kotlin names and the AppDatabase class go together to
        // DependencyResolver.resolveDependency. Its result is cast to AppDatabase before
        // getSyncDao is called.
        return ((AppDatabase) DependencyResolver.resolveDependency(scope, "$this$single", it, "it", AppDatabase.class, null, null)).getSyncDao();
    }
}
