package app.di5;

import app.ui.topic.TopicListViewModel;
import app.analytics.AnalyticsManager;
import com.alvolio.persistence.model.Topic;

public final class TopicViewModelDefinition2 extends hc.j_2 implements gc.p_2 {
    public static final TopicViewModelDefinition2 INSTANCE = new TopicViewModelDefinition2();

    public TopicViewModelDefinition2() {
        super(2);
    }

    /**
     * Builds TopicListViewModel from a Topic and AnalyticsManager.
     */
    public final TopicListViewModel invoke(xf.a_2 scope, uf.a_2 it) {
        // The Topic is taken from parameter index 0 of it, so lookups must supply one.
        Topic topic = (Topic) ParameterHelper.getArgument(scope, "$this$viewModel", it, "$dstr$topic", Topic.class, 0);
        return new TopicListViewModel(topic,
                (AnalyticsManager) scope.a(hc.z_2.a(AnalyticsManager.class), null, null));
    }

    @Override
    public Object m(Object receiver, Object p2) {
        return this.invoke((xf.a_2) receiver, (uf.a_2) p2);
    }
}
