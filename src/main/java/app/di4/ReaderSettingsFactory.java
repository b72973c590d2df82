/*
 * Builds a GetTopics from a LocalImporter and an UpdateGroupsAndTopics, both resolved from the
 * Koin scope. The parameters argument is not read.
 */
package app.di4;

import group.UpdateGroupsAndTopics;
import topic.GetTopics;
import app.topic.LocalImporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds a {@link GetTopics}. */
public final class ReaderSettingsFactory extends Lambda implements Function2 {
    public static final ReaderSettingsFactory INSTANCE = new ReaderSettingsFactory();

    public ReaderSettingsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // The lookups run in argument order, LocalImporter before UpdateGroupsAndTopics. If
        // resolving the first fails, the second is never attempted.
        return new GetTopics((LocalImporter) factory.get(Reflection.getOrCreateKotlinClass(LocalImporter.class), null, null), (UpdateGroupsAndTopics) factory.get(Reflection.getOrCreateKotlinClass(UpdateGroupsAndTopics.class), null, null));
    }
}
