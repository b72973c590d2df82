package app.di4;

import topic.GetTopic;
import app.topic.SelectTopic;

/** Factory definition that builds a {@link GetTopic}. */
public final class SessionStoreFactory extends hc.j_2 implements gc.p_2 {
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

    public SessionStoreFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // Needs only SelectTopic from the scope; the parameters argument is ignored.
        return new GetTopic((SelectTopic) factory.a(hc.z_2.a(SelectTopic.class), null, null));
    }
}
