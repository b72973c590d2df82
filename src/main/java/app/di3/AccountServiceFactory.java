/*
 * Builds an AccountController for the Koin factory definition in AppModuleDefinitions. Each time
 * it runs, it takes the ArticleDao singleton and a fresh SelectArticle from the calling scope.
 */
package app.di3;

import app.article.AccountController;
import app.article.SelectArticle;
import app.persistence.dao.ArticleDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountServiceFactory extends Lambda<AccountController> implements Function2<Scope, ParametersHolder, AccountController> {
    public static final AccountServiceFactory INSTANCE = new AccountServiceFactory();

    public AccountServiceFactory() {
        super(2);
    }

    @Override // gc.Function2
    public final AccountController invoke(Scope scope, ParametersHolder it) {
        // Throws before any lookup if Koin passes a null scope or parameter holder; the string is
        // the name reported in the error.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ArticleDao is resolved before SelectArticle. If either type has no definition in the
        // scope, scope.get throws and no controller is built.
        ArticleDao articleDao = (ArticleDao) scope.get(Reflection.getOrCreateKotlinClass(ArticleDao.class), null, null);
        return new AccountController(articleDao, (SelectArticle) scope.get(Reflection.getOrCreateKotlinClass(SelectArticle.class), null, null));
    }
}
