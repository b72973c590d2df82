/*
 * Koin factory function returning a new WidgetTopic built on the DataStore resolved in the calling
 * scope; ModuleDefinitions registers it with the Factory kind as the WidgetTopic definition.
 */
package app.di2;

import app.widget.WidgetTopic;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.datastore.core.DataStore;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SyncStateFactory extends Lambda implements Function2 {
    public static final SyncStateFactory INSTANCE = new SyncStateFactory();

    public SyncStateFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The store is the singleton from ModuleDefinitions, so every WidgetTopic shares it.
        return new WidgetTopic((DataStore) scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
    }
}
