/*
 * Koin factory function that builds a RatingOrchestrator from a Context and a
 * UserInstallTimestamp, both resolved in the calling scope without qualifiers. ModuleDefinitions
 * registers it with the Factory kind for RatingOrchestrator.
 */
package app.di2;

import android.content.Context;

import user.UserInstallTimestamp;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import rating.RatingOrchestrator;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NetworkStoreFactory extends Lambda implements Function2 {
    public static final NetworkStoreFactory INSTANCE = new NetworkStoreFactory();

    public NetworkStoreFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // UserInstallTimestamp is itself a Factory definition, so each orchestrator gets its own
        // timestamp object, built by CacheFactory on the shared DataStore.
        return new RatingOrchestrator((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (UserInstallTimestamp) scope.get(Reflection.getOrCreateKotlinClass(UserInstallTimestamp.class), null, null));
    }
}
