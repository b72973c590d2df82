/*
 * Koin single definition that builds OkHttp's disk Cache in the app's cache directory, using the
 * Context it resolves from the calling scope.
 */
package app.di;

import android.content.Context;

import java.io.File;

import app.di5.DependencyResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import okhttp3.Cache;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class CacheFactory extends Lambda implements Function2 {
    public static final CacheFactory INSTANCE = new CacheFactory();
    public CacheFactory() { super(2); }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Checks the receiver and the parameters, then resolves the Context from the scope
        Context context = (Context) DependencyResolver.resolveDependency((Scope) scope, "$this$single", (ParametersHolder) parameters, "it", Context.class, null, null);
        Qualifier formQualifier = Qualifiers.formQualifier;
        Intrinsics.checkNotNullParameter(context, "context");
        // getCacheDir is app-private storage that the system may clear when space runs low, so
        // cached responses can be lost between runs.
        File cacheDir = context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
        // The limit is in bytes: 100000000 is 100 MB, about 95.4 MiB. OkHttp evicts older entries
        // once the directory grows past it.
        return new Cache(cacheDir, 100000000L);
    }
}
