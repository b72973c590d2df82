package di;

import com.alvolio.persistence.model.Topic;

import topicitem.TopicItemViewModel;
import app.di5.IndexedDependencyResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TopicItemViewModelDefinition extends Lambda implements Function2 {
    public static final TopicItemViewModelDefinition INSTANCE = new TopicItemViewModelDefinition();

    /**
     * Takes the value at parameter index 0 as the Topic and builds one TopicItemViewModel for it.
     * A value of another type fails the cast.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        Topic topic = (Topic) IndexedDependencyResolver.resolveById((Scope) o, "$this$viewModel", (ParametersHolder) o1, "$dstr$topic", Topic.class, 0);
        return new TopicItemViewModel(topic);
    }

    public TopicItemViewModelDefinition() {
        super(2);
    }
}
