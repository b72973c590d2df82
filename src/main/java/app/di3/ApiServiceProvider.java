/*
 * Koin definition lambda producing a new AccountSync for each call, wired to the ArticleDao found
 * in the receiving scope.
 */
package app.di3;

import app.article.AccountSync;
import app.persistence.dao.ArticleDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ApiServiceProvider extends Lambda<AccountSync> implements Function2<Scope, ParametersHolder, AccountSync> {
    /**
     * Stateless shared instance; every invocation reads only its arguments.
     */
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public ApiServiceProvider() {
        super(2);
    }

    @Override
    public final AccountSync invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both arguments are null-checked first, but only the scope is used: ArticleDao is fetched
        // by Kotlin class with no qualifier.
        return new AccountSync((ArticleDao) scope.get(Reflection.getOrCreateKotlinClass(ArticleDao.class), null, null));
    }
}
