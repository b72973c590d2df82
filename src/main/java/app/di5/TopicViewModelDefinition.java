/*
 * Koin definition function for ImportedTopicViewModel, pairing a Topic supplied by the caller with
 * the scope's AnalyticsManager.
 */
package app.di5;

import com.alvolio.persistence.model.Topic;

import app.analytics.AnalyticsManager;
import app.ui.topic.ImportedTopicViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TopicViewModelDefinition extends Lambda<ImportedTopicViewModel> implements Function2<Scope, ParametersHolder, ImportedTopicViewModel> {
    public static final TopicViewModelDefinition INSTANCE = new TopicViewModelDefinition();

    public TopicViewModelDefinition() {
        super(2);
    }

    @Override
    public final ImportedTopicViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // The Topic must be definition parameter 0.
        Topic topic = (Topic) IndexedDependencyResolver.resolveById(scope, "$this$viewModel", parametersHolder, "$dstr$topic", Topic.class, 0);
        // AnalyticsManager is the type AnalyticsTrackerDefinition produces; it is looked up here
        // by type without a qualifier, so one unnamed binding must exist.
        return new ImportedTopicViewModel(topic, (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }
}
