/*
 * Koin single definition that wraps the FirebasePerformance instance in a PerformanceInterceptor.
 * It takes nothing from the scope or the parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.google.firebase.perf.FirebasePerformance;
import performance.PerformanceInterceptor;
import kotlin.jvm.internal.Intrinsics;

public final class HttpLoggerFactory extends Lambda implements Function2 {
    public static final HttpLoggerFactory INSTANCE = new HttpLoggerFactory();
    public HttpLoggerFactory() { super(2); }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope singleScope = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        // These checks only reject null; the scope and parameters are otherwise unused.
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        Intrinsics.checkNotNullParameter(holder, "it");
        // FirebasePerformance.getInstance() needs Firebase initialised in the process before this
        // bean is first resolved.
        return new PerformanceInterceptor(FirebasePerformance.getInstance());
    }
}
