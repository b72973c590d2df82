package app.di4;

import group.UpdateGroupsAndTopics;
import topic.GetTopics;
import app.topic.LocalImporter;

/** Factory definition that builds a {@link GetTopics}. */
public final class ReaderSettingsFactory extends hc.j_2 implements gc.p_2 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final ReaderSettingsFactory INSTANCE = new ReaderSettingsFactory();

    public ReaderSettingsFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // Like ContentSourceFactory, but LocalImporter replaces the repository adapter.
        return new GetTopics((LocalImporter) factory.a(hc.z_2.a(LocalImporter.class), null, null), (UpdateGroupsAndTopics) factory.a(hc.z_2.a(UpdateGroupsAndTopics.class), null, null));
    }
}
