/*
 * Koin definition lambda that builds a new ArticlePageMapper on each call from the TopicDao in the
 * receiving scope.
 */
package app.di3;

import app.bookmark.ArticlePageMapper;
import app.persistence.dao.TopicDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class MediaStoreProvider extends Lambda<ArticlePageMapper> implements Function2<Scope, ParametersHolder, ArticlePageMapper> {
    public static final MediaStoreProvider INSTANCE = new MediaStoreProvider();

    public MediaStoreProvider() {
        super(2);
    }

    @Override
    public final ArticlePageMapper invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TopicDao is resolved by Kotlin class with no qualifier or parameters; the parameters
        // holder passed in is checked for null but otherwise ignored.
        return new ArticlePageMapper((TopicDao) scope.get(Reflection.getOrCreateKotlinClass(TopicDao.class), null, null));
    }
}
