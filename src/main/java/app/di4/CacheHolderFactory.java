package app.di4;

import article.ArticleMapper;

/** Factory definition that builds a new {@link ArticleMapper}. */
public final class CacheHolderFactory extends hc.j_2 implements gc.p_2 {
    public static final CacheHolderFactory INSTANCE = new CacheHolderFactory();

    public CacheHolderFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        // Uses neither scope nor parameters; ArticleMapper is built with its no-argument
        // constructor.
        return new ArticleMapper();
    }
}
