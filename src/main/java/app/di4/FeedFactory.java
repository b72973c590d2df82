package app.di4;

import topic.GetLocalTopics;
import app.topic.LocalStore;

/** Factory definition that builds a {@link GetLocalTopics}. */
public final class FeedFactory extends hc.j_2 implements gc.p_2 {
    public static final FeedFactory INSTANCE = new FeedFactory();

    public FeedFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // A new GetLocalTopics is built per call, backed by the scope's LocalStore. The parameters
        // argument is ignored.
        return new GetLocalTopics((LocalStore) factory.a(hc.z_2.a(LocalStore.class), null, null));
    }
}
