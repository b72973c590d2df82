/*
 * Koin definition lambda that creates a fresh LocalImporter on each call over the TopicDao2 in the
 * receiving scope.
 */
package app.di3;

import app.persistence.dao.TopicDao2;
import app.topic.LocalImporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class SyncClientProvider extends Lambda<LocalImporter> implements Function2<Scope, ParametersHolder, LocalImporter> {
    /**
     * One stateless instance is enough, as invoke keeps nothing between calls.
     */
    public static final SyncClientProvider INSTANCE = new SyncClientProvider();

    public SyncClientProvider() {
        super(2);
    }

    @Override
    public final LocalImporter invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TopicDao2 is resolved by Kotlin class with no qualifier; the holder argument is unused.
        return new LocalImporter((TopicDao2) scope.get(Reflection.getOrCreateKotlinClass(TopicDao2.class), null, null));
    }
}
