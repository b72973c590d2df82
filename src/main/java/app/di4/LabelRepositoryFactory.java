package app.di4;

import article.ArticleMapper;
import article.GetLiveArticles;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds a {@link GetLiveArticles}. */
public final class LabelRepositoryFactory extends Lambda implements Function2 {
    public static final LabelRepositoryFactory INSTANCE = new LabelRepositoryFactory();

    public LabelRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // The dependency is articlesource.GetLiveArticles. It is written in full because the
        // imported article.GetLiveArticles has the same simple name.
        return new GetLiveArticles((articlesource.GetLiveArticles) factory.get(Reflection.getOrCreateKotlinClass(articlesource.GetLiveArticles.class), null, null), (ArticleMapper) factory.get(Reflection.getOrCreateKotlinClass(ArticleMapper.class), null, null));
    }
}
