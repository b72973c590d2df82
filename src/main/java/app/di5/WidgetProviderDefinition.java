/*
 * Koin definition function that builds an ArticleWidgetFactory for one int id taken from the
 * caller's parameters, adding the Context, WidgetTopic, GetTopic and TopicArticlesMapper looked up
 * by type in the scope.
 */
package app.di5;

import android.content.Context;

import app.article2.TopicArticlesMapper;
import app.widget.WidgetTopic;
import app.widget2.ArticleWidgetFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import topic.GetTopic;

public final class WidgetProviderDefinition extends Lambda<ArticleWidgetFactory> implements Function2<Scope, ParametersHolder, ArticleWidgetFactory> {
    public static final WidgetProviderDefinition INSTANCE = new WidgetProviderDefinition();

    public WidgetProviderDefinition() {
        super(2);
    }

    @Override
    public final ArticleWidgetFactory invoke(Scope scope, ParametersHolder parametersHolder) {
        // Parameter 0 is read as an Integer and unboxed; passing null fails at intValue before any
        // lookup runs.
        int id = ((Number) IndexedDependencyResolver.resolveById(scope, "$this$factory", parametersHolder, "$dstr$id", Integer.class, 0)).intValue();
        // The id goes first, then the four scope bindings in constructor order; each call yields a
        // new factory for the given id.
        return new ArticleWidgetFactory(id, (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WidgetTopic) scope.get(Reflection.getOrCreateKotlinClass(WidgetTopic.class), null, null), (GetTopic) scope.get(Reflection.getOrCreateKotlinClass(GetTopic.class), null, null), (TopicArticlesMapper) scope.get(Reflection.getOrCreateKotlinClass(TopicArticlesMapper.class), null, null));
    }
}
