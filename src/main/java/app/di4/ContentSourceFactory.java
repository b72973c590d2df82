/*
 * Builds a GetTopicGroups from a TopicRepositoryAdapter and an UpdateGroupsAndTopics, both looked
 * up in the Koin scope passed to invoke. The parameters argument is ignored.
 */
package app.di4;

import group.GetTopicGroups;
import group.UpdateGroupsAndTopics;
import app.data2.TopicRepositoryAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds a {@link GetTopicGroups}. */
public final class ContentSourceFactory extends Lambda implements Function2 {
    public static final ContentSourceFactory INSTANCE = new ContentSourceFactory();

    public ContentSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // Neither lookup passes a qualifier or parameters, so each resolves the default definition
        // registered for its class. Java evaluates the arguments left to right, so the adapter is
        // resolved first.
        return new GetTopicGroups((TopicRepositoryAdapter) factory.get(Reflection.getOrCreateKotlinClass(TopicRepositoryAdapter.class), null, null), (UpdateGroupsAndTopics) factory.get(Reflection.getOrCreateKotlinClass(UpdateGroupsAndTopics.class), null, null));
    }
}
