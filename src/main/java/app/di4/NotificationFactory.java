package app.di4;

import topic.ToggleTopicSelection;
import app.topic.SelectTopic;
import app.topic.UpdateTopicsSelected;

/** Factory definition that builds a {@link ToggleTopicSelection}. */
public final class NotificationFactory extends hc.j_2 implements gc.p_2 {
    public static final NotificationFactory INSTANCE = new NotificationFactory();

    public NotificationFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // UpdateTopicsSelected comes first and SelectTopic second. Both come from the scope, and
        // parameters are ignored.
        return new ToggleTopicSelection((UpdateTopicsSelected) factory.a(hc.z_2.a(UpdateTopicsSelected.class), null, null), (SelectTopic) factory.a(hc.z_2.a(SelectTopic.class), null, null));
    }
}
