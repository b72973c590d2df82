package app.di4;

import article.ArticleMapper;
import article.GetLiveArticles;

/** Factory definition that builds a {@link GetLiveArticles}. */
public final class LabelRepositoryFactory extends hc.j_2 implements gc.p_2 {
    public static final LabelRepositoryFactory INSTANCE = new LabelRepositoryFactory();

    public LabelRepositoryFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // The dependency is articlesource.GetLiveArticles. It is written in full because the
        // imported article.GetLiveArticles has the same simple name.
        return new GetLiveArticles((articlesource.GetLiveArticles) factory.a(hc.z_2.a(articlesource.GetLiveArticles.class), null, null), (ArticleMapper) factory.a(hc.z_2.a(ArticleMapper.class), null, null));
    }
}
