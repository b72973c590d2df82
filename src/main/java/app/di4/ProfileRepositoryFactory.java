package app.di4;

import app.article2.FetchArticles;
import app.article2.TopicArticlesMapper;
import app.article.AccountCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds an {@link TopicArticlesMapper}. */
public final class ProfileRepositoryFactory extends Lambda implements Function2 {
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // This is app.article2.TopicArticlesMapper, a separate class from the
        // app.bookmark.TopicArticlesMapper that TopicWidgetFactory uses. Parameters are ignored.
        return new TopicArticlesMapper((AccountCache) factory.get(Reflection.getOrCreateKotlinClass(AccountCache.class), null, null), (FetchArticles) factory.get(Reflection.getOrCreateKotlinClass(FetchArticles.class), null, null));
    }
}
