/*
 * Koin definition lambda producing a new LocalSearchIndex for every call, built over the TopicDao2
 * resolved from the receiving scope.
 */
package app.di3;

import app.persistence.dao.TopicDao2;
import app.topic.LocalSearchIndex;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ItemClientProvider extends Lambda<LocalSearchIndex> implements Function2<Scope, ParametersHolder, LocalSearchIndex> {
    /**
     * Holds no state, so this one instance is reused for every resolution.
     */
    public static final ItemClientProvider INSTANCE = new ItemClientProvider();

    public ItemClientProvider() {
        super(2);
    }

    @Override
    public final LocalSearchIndex invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookup is by Kotlin class with no qualifier; the parameters holder is only null-checked.
        return new LocalSearchIndex((TopicDao2) scope.get(Reflection.getOrCreateKotlinClass(TopicDao2.class), null, null));
    }
}
