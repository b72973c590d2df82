/*
 * Builds a TopicItemViewModel for one Topic, read through Definitions.getParameter at position 0
 * as a Topic. Each call of m yields a new view model.
 */
package di;

import com.alvolio.persistence.model.Topic;

import topicitem.TopicItemViewModel;

public final class TopicItemViewModelDefinition extends hc.j_2 implements gc.p_2 {
    public static final TopicItemViewModelDefinition INSTANCE = new TopicItemViewModelDefinition();

    @Override
    public Object m(Object o, Object o1) {
        Topic topic = (Topic) Definitions.getParameter((xf.a_2) o, "$this$viewModel", (uf.a_2) o1, "$dstr$topic", Topic.class, 0);
        return new TopicItemViewModel(topic);
    }

    public TopicItemViewModelDefinition() {
        super(2);
    }
}
