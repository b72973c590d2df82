/*
 * Koin definition lambda producing a new LocalValidator per call from the TopicDao2 in the
 * receiving scope.
 */
package app.di3;

import app.persistence.dao.TopicDao2;
import app.topic.LocalValidator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ServiceClientProvider extends Lambda<LocalValidator> implements Function2<Scope, ParametersHolder, LocalValidator> {
    public static final ServiceClientProvider INSTANCE = new ServiceClientProvider();

    public ServiceClientProvider() {
        // Arity 2 covers the scope receiver and the parameters holder taken by invoke.
        super(2);
    }

    @Override
    public final LocalValidator invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier or parameters; the incoming holder is checked above but
        // not used.
        return new LocalValidator((TopicDao2) scope.get(Reflection.getOrCreateKotlinClass(TopicDao2.class), null, null));
    }
}
