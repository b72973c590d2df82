package app.di3;

import app.di5.DependencyResolver;
import com.alvolio.persistence.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class DatabaseSessionProvider extends Lambda implements Function2<Scope, uf.a_2, Object> {
    public static final DatabaseSessionProvider INSTANCE = new DatabaseSessionProvider();

    public DatabaseSessionProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$single, uf.a_2 it) {
        // Hands out the settingsDao of the AppDatabase resolved from the scope; the result is
        // typed Object, so its type is not checked here.
        return ((AppDatabase) DependencyResolver.resolve($this$single, "$this$single", it, "it", AppDatabase.class, null, null)).settingsDao();
    }
}
