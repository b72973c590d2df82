/*
 * Koin definition lambda that wraps the scope's TopicDao in a new TopicsMapper on every call.
 */
package app.di3;

import app.bookmark.TopicsMapper;
import app.persistence.dao.TopicDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class SettingsStoreProvider extends Lambda<TopicsMapper> implements Function2<Scope, ParametersHolder, TopicsMapper> {
    /**
     * Stateless, so one shared instance serves every resolution.
     */
    public static final SettingsStoreProvider INSTANCE = new SettingsStoreProvider();

    public SettingsStoreProvider() {
        super(2);
    }

    @Override
    public final TopicsMapper invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TopicDao is found by Kotlin class with null qualifier and parameters; the holder
        // argument is only null-checked.
        return new TopicsMapper((TopicDao) scope.get(Reflection.getOrCreateKotlinClass(TopicDao.class), null, null));
    }
}
