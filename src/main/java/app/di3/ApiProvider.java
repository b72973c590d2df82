/*
 * Koin definition lambda that builds a new DeleteArticle per call from the ArticleDao held by the
 * receiving scope.
 */
package app.di3;

import app.article.DeleteArticle;
import app.persistence.dao.ArticleDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ApiProvider extends Lambda<DeleteArticle> implements Function2<Scope, ParametersHolder, DeleteArticle> {
    public static final ApiProvider INSTANCE = new ApiProvider();

    public ApiProvider() {
        // Arity 2 matches the scope and parameters-holder arguments of invoke.
        super(2);
    }

    @Override
    public final DeleteArticle invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Any exception from scope.get while resolving ArticleDao is not caught here.
        return new DeleteArticle((ArticleDao) scope.get(Reflection.getOrCreateKotlinClass(ArticleDao.class), null, null));
    }
}
