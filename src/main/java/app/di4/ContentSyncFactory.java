package app.di4;

import group.UpdateGroupsAndTopics;
import groupsource.TopicGroupSource;
import app.data2.RemoteSource;
import app.topic.IsTopicSelected;

/** Factory definition that builds an {@link UpdateGroupsAndTopics}. */
public final class ContentSyncFactory extends hc.j_2 implements gc.p_2 {
    public static final ContentSyncFactory INSTANCE = new ContentSyncFactory();

    public ContentSyncFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // Argument order follows the UpdateGroupsAndTopics constructor: group source,
        // IsTopicSelected, then RemoteSource. The parameters argument is unused.
        return new UpdateGroupsAndTopics((TopicGroupSource) factory.a(hc.z_2.a(TopicGroupSource.class), null, null), (IsTopicSelected) factory.a(hc.z_2.a(IsTopicSelected.class), null, null), (RemoteSource) factory.a(hc.z_2.a(RemoteSource.class), null, null));
    }
}
