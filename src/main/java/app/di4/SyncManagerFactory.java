package app.di4;

import group.UpdateGroupsAndTopics;
import topic.GetSelectedTopics;
import app.topic.LocalImporter;
import app.topic.LocalSearchIndex;

/** Factory definition that builds a {@link GetSelectedTopics}. */
public final class SyncManagerFactory extends hc.j_2 implements gc.p_2 {
    public static final SyncManagerFactory INSTANCE = new SyncManagerFactory();

    public SyncManagerFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // Three lookups, evaluated left to right: the search index, the importer, then
        // UpdateGroupsAndTopics. The order must match the GetSelectedTopics constructor.
        return new GetSelectedTopics((LocalSearchIndex) factory.a(hc.z_2.a(LocalSearchIndex.class), null, null), (LocalImporter) factory.a(hc.z_2.a(LocalImporter.class), null, null), (UpdateGroupsAndTopics) factory.a(hc.z_2.a(UpdateGroupsAndTopics.class), null, null));
    }
}
