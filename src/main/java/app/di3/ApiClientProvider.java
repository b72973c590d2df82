/*
 * Koin definition lambda that returns a new AccountCache on every call, built around the
 * ArticleDao resolved from the receiving scope.
 */
package app.di3;

import app.article.AccountCache;
import app.persistence.dao.ArticleDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ApiClientProvider extends Lambda<AccountCache> implements Function2<Scope, ParametersHolder, AccountCache> {
    /**
     * Holds no state, so this single instance can serve every resolution.
     */
    public static final ApiClientProvider INSTANCE = new ApiClientProvider();

    public ApiClientProvider() {
        super(2);
    }

    @Override
    public final AccountCache invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameters holder is only null-checked; ArticleDao is looked up with no qualifier or
        // parameters.
        return new AccountCache((ArticleDao) scope.get(Reflection.getOrCreateKotlinClass(ArticleDao.class), null, null));
    }
}
