package app.di2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PreferencesDataStoreDefinition extends Lambda<DataStore<Preferences>> implements Function2<Scope, ParametersHolder, DataStore<Preferences>> {
    public static final PreferencesDataStoreDefinition INSTANCE = new PreferencesDataStoreDefinition();

    public PreferencesDataStoreDefinition() {
        super(2);
    }

    @Override
    public DataStore<Preferences> invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The store runs on a scope built from Dispatchers.IO plus a SupervisorJob, not on the
        // caller's scope.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // Context is resolved from the scope. This is what preferencesDataStore(name = "preferences")
        // builds for it: no migrations, the file datastore/preferences.preferences_pb.
        Context context = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getApplicationContext();
        return PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), coroutineScope,
                () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "preferences"));
    }
}
