/*
 * Koin definition lambda that builds a new TopicArticlesMapper on each call from the scope's
 * TopicDao.
 */
package app.di3;

import app.bookmark.TopicArticlesMapper;
import app.persistence.dao.TopicDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class TopicStoreProvider extends Lambda<TopicArticlesMapper> implements Function2<Scope, ParametersHolder, TopicArticlesMapper> {
    public static final TopicStoreProvider INSTANCE = new TopicStoreProvider();

    public TopicStoreProvider() {
        super(2);
    }

    @Override
    public final TopicArticlesMapper invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the app.bookmark TopicArticlesMapper, which takes a TopicDao, not the
        // app.article2 class of the same name; TopicDao is resolved with no qualifier or
        // parameters.
        return new TopicArticlesMapper((TopicDao) scope.get(Reflection.getOrCreateKotlinClass(TopicDao.class), null, null));
    }
}
