/*
 * Koin definition lambda returning a new ArticleByIdMapper per call, backed by the TopicDao
 * resolved from the receiving scope.
 */
package app.di3;

import app.bookmark.ArticleByIdMapper;
import app.persistence.dao.TopicDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CacheStoreProvider extends Lambda<ArticleByIdMapper> implements Function2<Scope, ParametersHolder, ArticleByIdMapper> {
    /**
     * One stateless shared instance, since invoke keeps nothing between calls.
     */
    public static final CacheStoreProvider INSTANCE = new CacheStoreProvider();

    public CacheStoreProvider() {
        super(2);
    }

    @Override
    public final ArticleByIdMapper invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TopicDao is found by Kotlin class with no qualifier or parameters; the holder argument
        // is unused.
        return new ArticleByIdMapper((TopicDao) scope.get(Reflection.getOrCreateKotlinClass(TopicDao.class), null, null));
    }
}
