/*
 * Builds a GetLocalTopics over the LocalStore resolved from the Koin scope, ignoring the
 * parameters argument.
 */
package app.di4;

import topic.GetLocalTopics;
import app.topic.LocalStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds a {@link GetLocalTopics}. */
public final class FeedFactory extends Lambda implements Function2 {
    public static final FeedFactory INSTANCE = new FeedFactory();

    public FeedFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // A new GetLocalTopics is created on each call. Whether the LocalStore it gets is shared
        // depends on how that class is registered in the scope.
        return new GetLocalTopics((LocalStore) factory.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null));
    }
}
