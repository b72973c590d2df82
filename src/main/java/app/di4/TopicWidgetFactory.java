/*
 * Builds a BookmarkTopicPagingFeature for the Topic at index 0 of the request parameters, paired
 * with a TopicArticlesMapper resolved from the Koin scope.
 */
package app.di4;

import app.bookmark.TopicArticlesMapper;

import com.alvolio.persistence.model.Topic;

import app.di5.IndexedDependencyResolver;
import bookmark.BookmarkTopicPagingFeature;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Factory definition that builds a {@link TopicArticlesLoader} for the topic passed as parameter 0. */
public final class TopicWidgetFactory extends Lambda implements Function2 {
    public static final TopicWidgetFactory INSTANCE = new TopicWidgetFactory();

    public TopicWidgetFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // The topic comes from the caller's parameters, not from the scope. The resolver is given
        // the parameters holder, Topic.class and index 0.
        Topic topic = (Topic) IndexedDependencyResolver.resolveById(factory, "$this$factory", (ParametersHolder) parameters, "$dstr$topic", Topic.class, 0);
        // This TopicArticlesMapper is the app.bookmark class, not
        // app.article2.TopicArticlesMapper. It is looked up without parameters, so the topic is
        // not passed on to it.
        return new BookmarkTopicPagingFeature(topic, (TopicArticlesMapper) factory.get(Reflection.getOrCreateKotlinClass(TopicArticlesMapper.class), null, null));
    }
}
