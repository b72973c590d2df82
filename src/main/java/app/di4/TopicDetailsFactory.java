/*
 * Builds a FetchImportedArticles for one topic. The Topic is taken from index 0 of the parameters
 * supplied with the request, and the other dependencies come from the Koin scope. Unlike most
 * factories here, it reads the parameters argument and forwards the topic into one nested lookup.
 */
package app.di4;

import article.ArticleMapper;
import app.article2.FetchImportedArticles;
import app.article.DeleteArticle;
import app.article.InsertArticle;
import app.bookmark.UpdateBookmark;
import network.WrappedPublisherService;

import com.alvolio.persistence.model.Topic;

import app.di5.IndexedDependencyResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Factory definition that builds a {@link FetchImportedArticles} for the topic passed as parameter 0. */
public final class TopicDetailsFactory extends Lambda implements Function2 {
    public static final TopicDetailsFactory INSTANCE = new TopicDetailsFactory();

    public TopicDetailsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // The topic is read first because the WrappedPublisherService lookup below needs it. The
        // resolver receives the scope, the parameters holder, the expected Topic class and index
        // 0, together with the two name strings shown.
        Topic topic = (Topic) IndexedDependencyResolver.resolveById(factory, "$this$factory", (ParametersHolder) parameters, "$dstr$topic", Topic.class, 0);
        // Only the WrappedPublisherService lookup passes parameters: a PublisherListProvider
        // wrapping the same topic, so that definition can depend on the topic. The other four
        // lookups pass null.
        return new FetchImportedArticles(topic, (WrappedPublisherService) factory.get(Reflection.getOrCreateKotlinClass(WrappedPublisherService.class), null, new PublisherListProvider(topic)), (InsertArticle) factory.get(Reflection.getOrCreateKotlinClass(InsertArticle.class), null, null), (ArticleMapper) factory.get(Reflection.getOrCreateKotlinClass(ArticleMapper.class), null, null), (DeleteArticle) factory.get(Reflection.getOrCreateKotlinClass(DeleteArticle.class), null, null), (UpdateBookmark) factory.get(Reflection.getOrCreateKotlinClass(UpdateBookmark.class), null, null));
    }
}
