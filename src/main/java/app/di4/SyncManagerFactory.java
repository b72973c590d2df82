/*
 * Builds a GetSelectedTopics from three dependencies in the Koin scope: LocalSearchIndex,
 * LocalImporter and UpdateGroupsAndTopics. Parameters are ignored.
 */
package app.di4;

import group.UpdateGroupsAndTopics;
import topic.GetSelectedTopics;
import app.topic.LocalImporter;
import app.topic.LocalSearchIndex;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds a {@link GetSelectedTopics}. */
public final class SyncManagerFactory extends Lambda implements Function2 {
    public static final SyncManagerFactory INSTANCE = new SyncManagerFactory();

    public SyncManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // The three lookups run left to right in constructor order, each with no qualifier and no
        // parameters. The casts must stay aligned with the constructor's parameter types if it
        // changes.
        return new GetSelectedTopics((LocalSearchIndex) factory.get(Reflection.getOrCreateKotlinClass(LocalSearchIndex.class), null, null), (LocalImporter) factory.get(Reflection.getOrCreateKotlinClass(LocalImporter.class), null, null), (UpdateGroupsAndTopics) factory.get(Reflection.getOrCreateKotlinClass(UpdateGroupsAndTopics.class), null, null));
    }
}
