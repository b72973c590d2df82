/*
 * Builds a ToggleTopicSelection from the UpdateTopicsSelected and SelectTopic that the Koin scope
 * resolves. The parameters argument is ignored.
 */
package app.di4;

import topic.ToggleTopicSelection;
import app.topic.SelectTopic;
import app.topic.UpdateTopicsSelected;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** Factory definition that builds a {@link ToggleTopicSelection}. */
public final class NotificationFactory extends Lambda implements Function2 {
    public static final NotificationFactory INSTANCE = new NotificationFactory();

    public NotificationFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        // SelectTopic is also the only dependency of the GetTopic that SessionStoreFactory builds,
        // so both draw it from the same scope definition. UpdateTopicsSelected is resolved before
        // it.
        return new ToggleTopicSelection((UpdateTopicsSelected) factory.get(Reflection.getOrCreateKotlinClass(UpdateTopicsSelected.class), null, null), (SelectTopic) factory.get(Reflection.getOrCreateKotlinClass(SelectTopic.class), null, null));
    }
}
