/*
 * Koin definition lambda returning a fresh ArticlesMapper per call, backed by the TopicDao
 * resolved from the receiving scope.
 */
package app.di3;

import app.bookmark.ArticlesMapper;
import app.persistence.dao.TopicDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ListStoreProvider extends Lambda<ArticlesMapper> implements Function2<Scope, ParametersHolder, ArticlesMapper> {
    /**
     * Stateless, so this single instance serves every resolution.
     */
    public static final ListStoreProvider INSTANCE = new ListStoreProvider();

    public ListStoreProvider() {
        super(2);
    }

    @Override
    public final ArticlesMapper invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null scope or holder fails the checks above before the TopicDao lookup runs; the
        // holder itself is never used.
        return new ArticlesMapper((TopicDao) scope.get(Reflection.getOrCreateKotlinClass(TopicDao.class), null, null));
    }
}
