/*
 * Builds an UpdateGroupsAndTopics from three dependencies resolved in the Koin scope:
 * FeedbackRepository, IsTopicSelected and RemoteSource. The parameters argument is ignored.
 */
package app.di4;

import group.UpdateGroupsAndTopics;
import feedback.FeedbackRepository;
import app.data2.RemoteSource;
import app.topic.IsTopicSelected;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds an {@link UpdateGroupsAndTopics}. */
public final class ContentSyncFactory extends Lambda implements Function2 {
    public static final ContentSyncFactory INSTANCE = new ContentSyncFactory();

    public ContentSyncFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // The lookups run left to right in constructor order, so FeedbackRepository is resolved
        // first. If the constructor's parameter order changes, these lookups and their casts must
        // be reordered to match.
        return new UpdateGroupsAndTopics((FeedbackRepository) factory.get(Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, null), (IsTopicSelected) factory.get(Reflection.getOrCreateKotlinClass(IsTopicSelected.class), null, null), (RemoteSource) factory.get(Reflection.getOrCreateKotlinClass(RemoteSource.class), null, null));
    }
}
