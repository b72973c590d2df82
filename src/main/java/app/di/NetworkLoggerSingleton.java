/*
 * Provides the shared NetworkLogger after null-checking the scope and parameters; every call
 * returns the same object, so all consumers log through one logger.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

public final class NetworkLoggerSingleton extends Lambda implements Function2 {
    public static final NetworkLoggerSingleton INSTANCE = new NetworkLoggerSingleton();

    public NetworkLoggerSingleton() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        StringQualifier qualifier = Qualifiers.formQualifier;
        // Nothing is resolved from the scope here, so this provider depends on no other binding.
        return NetworkLogger.INSTANCE;
    }
}
