package app.di4;

import article.ArticleMapper;
import app.article2.GetLiveArticles;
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
        // The dependency is app.articles.GetLiveArticles. It is written in full because the
        // imported app.article2.GetLiveArticles has the same simple name.
        return new GetLiveArticles((app.articles.GetLiveArticles) factory.get(Reflection.getOrCreateKotlinClass(app.articles.GetLiveArticles.class), null, null), (ArticleMapper) factory.get(Reflection.getOrCreateKotlinClass(ArticleMapper.class), null, null));
    }
}
