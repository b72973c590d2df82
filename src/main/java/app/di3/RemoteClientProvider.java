/*
 * Koin definition lambda that creates a new IsTopicSelected per call around the TopicDao2 resolved
 * from the receiving scope.
 */
package app.di3;

import app.persistence.dao.TopicDao2;
import app.topic.IsTopicSelected;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class RemoteClientProvider extends Lambda<IsTopicSelected> implements Function2<Scope, ParametersHolder, IsTopicSelected> {
    /**
     * Single shared instance; invoke keeps nothing between calls.
     */
    public static final RemoteClientProvider INSTANCE = new RemoteClientProvider();

    public RemoteClientProvider() {
        super(2);
    }

    @Override
    public final IsTopicSelected invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TopicDao2 is looked up by its Kotlin class alone; the parameters holder is only
        // null-checked.
        return new IsTopicSelected((TopicDao2) scope.get(Reflection.getOrCreateKotlinClass(TopicDao2.class), null, null));
    }
}
