/*
 * Koin definition lambda that builds a SelectTopic around the scope's TopicDao2 each time it is
 * invoked.
 */
package app.di3;

import app.persistence.dao.TopicDao2;
import app.topic.SelectTopic;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ClientProvider extends Lambda<SelectTopic> implements Function2<Scope, ParametersHolder, SelectTopic> {
    public static final ClientProvider INSTANCE = new ClientProvider();

    public ClientProvider() {
        super(2);
    }

    @Override
    public final SelectTopic invoke(Scope scope, ParametersHolder it) {
        // Both checks run before any lookup, so a null argument fails without touching the scope.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TopicDao2 is resolved with null qualifier and parameters.
        return new SelectTopic((TopicDao2) scope.get(Reflection.getOrCreateKotlinClass(TopicDao2.class), null, null));
    }
}
