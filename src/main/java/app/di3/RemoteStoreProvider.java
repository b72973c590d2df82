/*
 * Koin definition lambda that builds a fresh InsertArticle on each call, wired to the ArticleDao
 * held by the receiving scope.
 */
package app.di3;

import app.article.InsertArticle;
import app.persistence.dao.ArticleDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class RemoteStoreProvider extends Lambda<InsertArticle> implements Function2<Scope, ParametersHolder, InsertArticle> {
    public static final RemoteStoreProvider INSTANCE = new RemoteStoreProvider();

    public RemoteStoreProvider() {
        super(2);
    }

    @Override
    public final InsertArticle invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ArticleDao is fetched with null qualifier and parameters, so the instance is chosen by
        // class alone; the holder argument is unused.
        return new InsertArticle((ArticleDao) scope.get(Reflection.getOrCreateKotlinClass(ArticleDao.class), null, null));
    }
}
