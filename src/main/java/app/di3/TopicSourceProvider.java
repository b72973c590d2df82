/*
 * Koin definition lambda that builds a new UpdateTopicsSelected per call from two objects in the
 * receiving scope: TopicDao2 and AppDatabase.
 */
package app.di3;

import app.persistence.dao.TopicDao2;
import app.topic.UpdateTopicsSelected;
import com.alvolio.persistence.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class TopicSourceProvider extends Lambda<UpdateTopicsSelected> implements Function2<Scope, ParametersHolder, UpdateTopicsSelected> {
    public static final TopicSourceProvider INSTANCE = new TopicSourceProvider();

    public TopicSourceProvider() {
        super(2);
    }

    @Override
    public final UpdateTopicsSelected invoke(Scope receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TopicDao2 is resolved before AppDatabase, following Java's left-to-right argument order,
        // so if that first lookup throws, the second never runs; both use no qualifier or
        // parameters.
        return new UpdateTopicsSelected((TopicDao2) receiver.get(Reflection.getOrCreateKotlinClass(TopicDao2.class), null, null), (AppDatabase) receiver.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
    }
}
