/*
 * Builds a GetTopic around the SelectTopic resolved from the Koin scope. The parameters argument
 * is ignored.
 */
package app.di4;

import topic.GetTopic;
import app.topic.SelectTopic;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds a {@link GetTopic}. */
public final class SessionStoreFactory extends Lambda implements Function2 {
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

    public SessionStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // A new GetTopic is made on each call, while the SelectTopic it wraps is whatever the
        // scope's definition returns.
        return new GetTopic((SelectTopic) factory.get(Reflection.getOrCreateKotlinClass(SelectTopic.class), null, null));
    }
}
