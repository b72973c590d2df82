package app.di4;

import app.article2.FetchArticles;
import article.TopicArticlesMapper;
import app.article.AccountCache;

/** Factory definition that builds an {@link TopicArticlesMapper}. */
public final class ProfileRepositoryFactory extends hc.j_2 implements gc.p_2 {
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // This is article.TopicArticlesMapper, a separate class from the
        // bookmark.TopicArticlesMapper that TopicWidgetFactory uses. Parameters are ignored.
        return new TopicArticlesMapper((AccountCache) factory.a(hc.z_2.a(AccountCache.class), null, null), (FetchArticles) factory.a(hc.z_2.a(FetchArticles.class), null, null));
    }
}
