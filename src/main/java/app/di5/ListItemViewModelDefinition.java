/*
 * Unboxes the first definition parameter to an int and passes it first. It is followed by
 * WidgetTopic, GetSelectedTopics, GetTopicGroups, GetTopicsForGroup and GetTopics, in the order
 * the AlvoTecConfigurationViewModel constructor takes them.
 */
package app.di5;

import app.alvotec.AlvoTecConfigurationViewModel;
import app.widget.WidgetTopic;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import topic.GetSelectedTopics;
import topic.GetTopics;
import group.GetTopicGroups;
import group.GetTopicsForGroup;

/**
 * Koin definition for AlvoTecViewModel. Only the widget id comes from the caller; every other
 * argument is resolved from the scope.
 */
public final class ListItemViewModelDefinition extends Lambda<AlvoTecConfigurationViewModel> implements Function2<Scope, ParametersHolder, AlvoTecConfigurationViewModel> {
    public static final ListItemViewModelDefinition INSTANCE = new ListItemViewModelDefinition();

    public ListItemViewModelDefinition() {
        super(2);
    }

    @Override
    public final AlvoTecConfigurationViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // The value is read as an Integer and unboxed through Number.intValue; a null value fails
        // here, before any scope lookup runs.
        int id = ((Number) IndexedDependencyResolver.resolveById(scope, "$this$viewModel", parametersHolder, "$dstr$id", Integer.class, 0)).intValue();
        // The five lookups run left to right after the id, each without a qualifier;
        // WidgetProviderDefinition resolves the same WidgetTopic type for its widget factory.
        return new AlvoTecConfigurationViewModel(id, (WidgetTopic) scope.get(Reflection.getOrCreateKotlinClass(WidgetTopic.class), null, null), (GetSelectedTopics) scope.get(Reflection.getOrCreateKotlinClass(GetSelectedTopics.class), null, null), (GetTopicGroups) scope.get(Reflection.getOrCreateKotlinClass(GetTopicGroups.class), null, null), (GetTopicsForGroup) scope.get(Reflection.getOrCreateKotlinClass(GetTopicsForGroup.class), null, null), (GetTopics) scope.get(Reflection.getOrCreateKotlinClass(GetTopics.class), null, null));
    }
}
