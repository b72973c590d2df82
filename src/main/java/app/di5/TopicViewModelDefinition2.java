/*
 * Koin view model definition that builds TopicListViewModel from a Topic carried in the lookup
 * parameters and the shared AnalyticsManager; the untyped invoke casts and forwards.
 */
package app.di5;

import app.ui.topic.TopicListViewModel;
import app.analytics.AnalyticsManager;
import com.alvolio.persistence.model.Topic;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TopicViewModelDefinition2 extends Lambda implements Function2 {
    public static final TopicViewModelDefinition2 INSTANCE = new TopicViewModelDefinition2();

    public TopicViewModelDefinition2() {
        super(2);
    }

    public final TopicListViewModel invoke(Scope scope, ParametersHolder it) {
        // The Topic is taken from position 0 of the parameters and cast to the persistence model
        // Topic, so requests must pass it first; AnalyticsManager is resolved only afterwards.
        Topic topic = (Topic) IndexedDependencyResolver.resolveById(scope, "$this$viewModel", it, "$dstr$topic", Topic.class, 0);
        return new TopicListViewModel(topic,
                (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object p2) {
        return this.invoke((Scope) receiver, (ParametersHolder) p2);
    }
}
