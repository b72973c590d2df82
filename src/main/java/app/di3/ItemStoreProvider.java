/*
 * Koin definition lambda that wraps the scope's TopicDao in a new TopicByIdMapper on each
 * invocation.
 */
package app.di3;

import app.bookmark.TopicByIdMapper;
import app.persistence.dao.TopicDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ItemStoreProvider extends Lambda<TopicByIdMapper> implements Function2<Scope, ParametersHolder, TopicByIdMapper> {
    public static final ItemStoreProvider INSTANCE = new ItemStoreProvider();

    public ItemStoreProvider() {
        // Arity 2: the scope receiver and the parameters holder.
        super(2);
    }

    @Override
    public final TopicByIdMapper invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TopicDao comes from the scope by class with null qualifier and parameters; the holder
        // argument is not read.
        return new TopicByIdMapper((TopicDao) scope.get(Reflection.getOrCreateKotlinClass(TopicDao.class), null, null));
    }
}
