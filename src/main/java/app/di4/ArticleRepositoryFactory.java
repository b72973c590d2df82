/*
 * Builds a FetchPromoArticles whenever the Koin scope asks for one. Its GetArticle and
 * ArticleMapper both come from that same scope, and the parameters argument is ignored. The single
 * INSTANCE holds no state, so it can serve every call.
 */
package app.di4;

import article.ArticleMapper;
import app.article2.FetchPromoArticles;
import app.articles.GetArticle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds a {@link FetchPromoArticles}. */
public final class ArticleRepositoryFactory extends Lambda implements Function2 {
    public static final ArticleRepositoryFactory INSTANCE = new ArticleRepositoryFactory();

    public ArticleRepositoryFactory() {
        // Declares arity two, to match the scope and parameters arguments that invoke receives.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // Each lookup passes no qualifier and no parameters, so it resolves the default definition
        // registered for that class.
        return new FetchPromoArticles((GetArticle) factory.get(Reflection.getOrCreateKotlinClass(GetArticle.class), null, null), (ArticleMapper) factory.get(Reflection.getOrCreateKotlinClass(ArticleMapper.class), null, null));
    }
}
