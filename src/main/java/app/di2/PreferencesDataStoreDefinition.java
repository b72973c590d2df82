package app.di2;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import types.flexible.t_2;

import dispatch.e0_2;
import dispatch.o0_2;

public final class PreferencesDataStoreDefinition extends Lambda implements Function2 {
    public static final PreferencesDataStoreDefinition INSTANCE = new PreferencesDataStoreDefinition();

    public PreferencesDataStoreDefinition() {
        super(2);
    }

    @Override // gc.p_2
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        q0.a_2 produceMigrations = q0.a_2.p;
        o0_2 dispatchers = o0_2.a;
        // The store runs on a scope built from o0_2.d plus t_2.b(null, 1), not on the caller's
        // scope.
        e0_2 coroutineScope = se.b_2.a(o0_2.d.plus(t_2.b(null, 1)));
        h8.e_2.h("preferences", "name");
        h8.e_2.h(produceMigrations, "produceMigrations");
        h8.e_2.h(coroutineScope, "scope");
        // Context is resolved from the scope; the result is cast to o0.i_2 to match its registered
        // type.
        return (o0.i_2) new q0.c_2("preferences", produceMigrations, coroutineScope).c(scope.a(z_2.a(Context.class), null, null), new MockpropProperty(DataStoreHolder.INSTANCE));
    }
}
