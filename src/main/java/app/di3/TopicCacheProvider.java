/*
 * Koin definition lambda returning a new LabelArticlesMapper per call, built around the TopicDao
 * resolved from the receiving scope.
 */
package app.di3;

import app.bookmark.LabelArticlesMapper;
import app.persistence.dao.TopicDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class TopicCacheProvider extends Lambda<LabelArticlesMapper> implements Function2<Scope, ParametersHolder, LabelArticlesMapper> {
    /**
     * Stateless shared instance; every call depends only on its arguments.
     */
    public static final TopicCacheProvider INSTANCE = new TopicCacheProvider();

    public TopicCacheProvider() {
        super(2);
    }

    @Override
    public final LabelArticlesMapper invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TopicDao is looked up by class with null qualifier and parameters; the holder is only
        // null-checked.
        return new LabelArticlesMapper((TopicDao) scope.get(Reflection.getOrCreateKotlinClass(TopicDao.class), null, null));
    }
}
