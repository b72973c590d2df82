/*
 * Creates a fresh ArticleMapper on each call. It uses neither the scope nor the parameters,
 * because the mapper's constructor takes no dependencies.
 */
package app.di4;

import article.ArticleMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Factory definition that builds a new {@link ArticleMapper}. */
public final class CacheHolderFactory extends Lambda implements Function2 {
    public static final CacheHolderFactory INSTANCE = new CacheHolderFactory();

    public CacheHolderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new ArticleMapper();
    }
}
