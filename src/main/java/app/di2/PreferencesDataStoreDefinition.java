/*
 * Definition function that ModuleDefinitions registers as the Singleton for DataStore. Its m
 * method checks both arguments and builds an object from the name "preferences", the migration
 * value and a scope value. It then calls c on that object with the Context resolved from the
 * receiver and a MockpropProperty.
 */
package app.di2;

import android.content.Context;

import gc.p_2;

import util.j_2;
import util.z_2;

import types.flexible.t_2;

import dispatch.e0_2;
import dispatch.o0_2;

public final class PreferencesDataStoreDefinition extends j_2 implements p_2 {
    public static final PreferencesDataStoreDefinition INSTANCE = new PreferencesDataStoreDefinition();

    public PreferencesDataStoreDefinition() {
        super(2);
    }

    @Override // gc.p_2
    public Object m(Object receiver, Object params) {
        xf.a_2 scope = (xf.a_2) receiver;
        uf.a_2 parameters = (uf.a_2) params;
        h8.e_2.h(scope, "$this$single");
        h8.e_2.h(parameters, "it");
        q0.a_2 produceMigrations = q0.a_2.p;
        o0_2 dispatchers = o0_2.a;
        e0_2 coroutineScope = se.b_2.a(o0_2.d.plus(t_2.b(null, 1)));
        h8.e_2.h("preferences", "name");
        h8.e_2.h(produceMigrations, "produceMigrations");
        h8.e_2.h(coroutineScope, "scope");
        // As a Singleton definition, this runs once per Koin container, so every consumer shares
        // one store.
        return (o0.i_2) new q0.c_2("preferences", produceMigrations, coroutineScope).c(scope.a(z_2.a(Context.class), null, null), new MockpropProperty(DataStoreHolder.INSTANCE));
    }
}
