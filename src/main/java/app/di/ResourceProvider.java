/*
 * Supplies a new ContextResources on each call, wrapping the Android Context resolved from the
 * scope.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import resources.ContextResources;

public final class ResourceProvider extends Lambda implements Function2 {
    public static final ResourceProvider INSTANCE = new ResourceProvider();

    public ResourceProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        // The second argument is cast and null-checked but passes nothing to ContextResources; an
        // argument of another type throws ClassCastException.
        uf.a_2 parameters = (uf.a_2) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The Context is looked up without a qualifier, so it is whatever Context the scope binds
        // by default.
        return new ContextResources((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
