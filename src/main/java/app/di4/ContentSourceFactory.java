package app.di4;

import group.GetTopicGroups;
import group.UpdateGroupsAndTopics;
import app.data2.TopicRepositoryAdapter;

/** Factory definition that builds a {@link GetTopicGroups}. */
public final class ContentSourceFactory extends hc.j_2 implements gc.p_2 {
    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final ContentSourceFactory INSTANCE = new ContentSourceFactory();

    public ContentSourceFactory() {
        super(2);
    }

    @Override
    public Object m(Object scope, Object parameters) {
        xf.a_2 factory = (xf.a_2) scope;
        // Java evaluates arguments left to right, so the repository adapter is looked up before
        // UpdateGroupsAndTopics.
        return new GetTopicGroups((TopicRepositoryAdapter) factory.a(hc.z_2.a(TopicRepositoryAdapter.class), null, null), (UpdateGroupsAndTopics) factory.a(hc.z_2.a(UpdateGroupsAndTopics.class), null, null));
    }
}
