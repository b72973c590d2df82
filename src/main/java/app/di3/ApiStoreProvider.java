/*
 * Koin definition lambda that creates a SelectArticle per call over the ArticleDao resolved from
 * the receiving scope.
 */
package app.di3;

import app.article.SelectArticle;
import app.persistence.dao.ArticleDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ApiStoreProvider extends Lambda<SelectArticle> implements Function2<Scope, ParametersHolder, SelectArticle> {
    public static final ApiStoreProvider INSTANCE = new ApiStoreProvider();

    public ApiStoreProvider() {
        super(2);
    }

    @Override
    public final SelectArticle invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looks up ArticleDao by its Kotlin class alone, passing null for qualifier and
        // parameters; the incoming parameters holder is ignored beyond its null check.
        return new SelectArticle((ArticleDao) scope.get(Reflection.getOrCreateKotlinClass(ArticleDao.class), null, null));
    }
}
