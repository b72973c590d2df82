package app.di4;

import article.ArticleMapper;
import app.article2.FetchPromoArticles;
import articlesource.PromoArticleSource;

/** Factory definition that builds a {@link FetchPromoArticles}. */
public final class ArticleRepositoryFactory extends hc.j_2 implements gc.p_2 {
    /**
     * No fields, so one shared instance is enough.
     */
    public static final ArticleRepositoryFactory INSTANCE = new ArticleRepositoryFactory();

    public ArticleRepositoryFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // The parameters argument is unused; only the scope supplies the promo source and the
        // mapper.
        return new FetchPromoArticles((PromoArticleSource) factory.a(hc.z_2.a(PromoArticleSource.class), null, null), (ArticleMapper) factory.a(hc.z_2.a(ArticleMapper.class), null, null));
    }
}
