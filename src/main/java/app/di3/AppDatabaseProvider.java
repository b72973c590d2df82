/*
 * Builds the AppDatabase for a Koin definition: a Context is resolved from the scope, a
 * configuration is assembled, and the AppDatabase implementation class is found by name and
 * instantiated by reflection. Setup then runs in a fixed order on that instance: required auto
 * migration specs are matched against the configured ones, auto migrations are registered,
 * write-ahead logging is switched, and required type converters are matched. Each matching step
 * throws IllegalArgumentException both for a required item with no configured match and for a
 * configured item that nothing requires.
 */
package app.di3;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import app.di5.DependencyResolver;

import com.alvolio.persistence.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * Holds no state; each call builds a separate database object.
 */
public final class AppDatabaseProvider extends Lambda implements Function2<Scope, uf.a_2, AppDatabase> {
    public static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();

    public AppDatabaseProvider() {
        super(2);
    }

    @Override
    public final AppDatabase invoke(Scope scope, uf.a_2 it) {
        // The result is cast to Context, so a value of another type fails with ClassCastException,
        // and a null one fails the check that follows.
        Context context = (Context) DependencyResolver.resolve(scope, "$this$single", it, "it", Context.class, null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        h1.w_2.b_2 migrationContainer = new h1.w_2.b_2();
        Executor ioExecutor = j.a_2.c;
        l1.c_2 openHelperFactory = new l1.c_2();
        // Journal mode 3 (write-ahead logging), or 2 on low-RAM devices
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // A null ActivityManager also gives 2, since the 3 branch needs a non-null manager that is
        // not low-RAM.
        int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
        h1.m_2 configuration = new h1.m_2(context, "data", openHelperFactory, migrationContainer, null, false,
                journalMode, ioExecutor, ioExecutor, false, false, true, null, null, null, null, null, null);

        // The generated implementation class is named <Name>_Impl in the same package
        String packageName = AppDatabase.class.getPackage().getName();
        String canonicalName = AppDatabase.class.getCanonicalName();
        // Strips the package prefix and turns nesting dots into underscores:
        // com.alvolio.persistence.AppDatabase becomes AppDatabase_Impl, and a nested Outer.Db
        // would become Outer_Db_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object instance;
        try {
            // Loads and initializes the class with AppDatabase's own class loader, then calls its
            // no-argument constructor; each of the three reflective failures below is rethrown as
            // a RuntimeException naming AppDatabase.
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                    AppDatabase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(androidx.activity.result.a_2.a("cannot find implementation for ")
                    .append(AppDatabase.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
                    .toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(androidx.activity.result.a_2.a("Cannot access the constructor")
                    .append(AppDatabase.class.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(androidx.activity.result.a_2.a("Failed to create an instance of ")
                    .append(AppDatabase.class.getCanonicalName()).toString());
        }

        h1.w_2 database = (h1.w_2) instance;
        database.d = database.d(configuration);

        // Match every required auto migration spec with one from the configuration
        Set requiredSpecs = database.f();
        BitSet usedSpecs = new BitSet();
        // For each required spec the list is scanned from the end, so when several configured
        // objects fit the same spec, the one with the highest index wins.
        for (Object specObject : requiredSpecs) {
            Class spec = (Class) specObject;
            int foundIndex = -1;
            for (int index = configuration.f.size() - 1; index >= 0; index--) {
                if (spec.isAssignableFrom(configuration.f.get(index).getClass())) {
                    usedSpecs.set(index);
                    foundIndex = index;
                    break;
                }
            }
            // No match at all aborts the build with an IllegalArgumentException naming the missing
            // spec.
            if (foundIndex < 0) {
                throw new IllegalArgumentException(androidx.activity.result.a_2.a("A required auto migration spec (")
                        .append(spec.getCanonicalName()).append(") is missing in the database configuration.").toString());
            }
            database.h.put(spec, configuration.f.get(foundIndex));
        }
        // Every configured spec must have been matched by some required spec. For example, with
        // configured [A, B] where both fit one required spec, B at index 1 is taken, index 0 stays
        // unused and this loop throws. An empty required set with any configured spec also throws
        // here.
        for (int index = configuration.f.size() - 1; index >= 0; index--) {
            if (!usedSpecs.get(index)) {
                throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
            }
        }

        // Register auto migrations that have no manual counterpart
        for (i1.b_2 autoMigration : database.e(database.h)) {
            // The unmodifiable view is rebuilt on each pass and reflects additions made by earlier
            // passes.
            Map existingMigrations = Collections.unmodifiableMap(configuration.d.a);
            Objects.requireNonNull(autoMigration);
            // The migration is added only while the map has no key 0; after the first insert,
            // later auto migrations take the false branch.
            if (!existingMigrations.containsKey(0)) {
                h1.w_2.b_2 container = configuration.d;
                i1.b_2[] added = {autoMigration};
                Objects.requireNonNull(container);
                for (int index = 0; index < 1; index++) {
                    i1.b_2 migration = added[index];
                    Objects.requireNonNull(migration);
                    HashMap<Integer, TreeMap<Integer, i1.b_2>> migrationsByStart = container.a;
                    Integer version = 0;
                    TreeMap<Integer, i1.b_2> targets = migrationsByStart.get(version);
                    if (targets == null) {
                        targets = new TreeMap<>();
                        container.a.put(version, targets);
                    }
                    i1.b_2 existing = targets.get(version);
                    // Replacing an existing entry is allowed but logged as a warning under the tag
                    // ROOM.
                    if (existing != null) {
                        Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
                    }
                    targets.put(version, migration);
                }
            }
        }

        h1.c0_2 copyOpenHelper = database.n(h1.c0_2.class, database.d);
        if (copyOpenHelper != null) {
            copyOpenHelper.v = configuration;
        }
        if ((h1.f_2) database.n(h1.f_2.class, database.d) != null) {
            Objects.requireNonNull(database.e);
            throw null;
        }
        boolean writeAheadLogging = configuration.g == 3;
        database.d.setWriteAheadLoggingEnabled(writeAheadLogging);
        database.g = null;
        database.b = configuration.h;
        database.c = new h1.f0_2(configuration.i);
        database.f = false;

        // Match every required type converter with one from the configuration
        Map requiredConverters = database.g();
        BitSet usedConverters = new BitSet();
        // Each entry pairs an owner class with the list of converter classes it requires; every
        // converter in every list is matched the same way as the specs above, with the last
        // matching configured index taken first.
        for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
            Class ownerClass = (Class) entry.getKey();
            for (Class converter : (List<Class>) entry.getValue()) {
                int foundIndex = -1;
                for (int index = configuration.e.size() - 1; index >= 0; index--) {
                    if (converter.isAssignableFrom(configuration.e.get(index).getClass())) {
                        usedConverters.set(index);
                        foundIndex = index;
                        break;
                    }
                }
                // A missing converter throws, naming both the converter and the owner class that
                // needs it.
                if (foundIndex < 0) {
                    throw new IllegalArgumentException("A required type converter (" + converter + ") for "
                            + ownerClass.getCanonicalName() + " is missing in the database configuration.");
                }
                database.m.put(converter, configuration.e.get(foundIndex));
            }
        }
        // Any configured converter left unmatched by every requirement throws, so the builder list
        // and the requirements must correspond; two configured converters of one type leave the
        // lower index unused and fail here.
        for (int index = configuration.e.size() - 1; index >= 0; index--) {
            if (!usedConverters.get(index)) {
                Object converter = configuration.e.get(index);
                throw new IllegalArgumentException("Unexpected type converter " + converter
                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
            }
        }
        // The same reflected instance is returned, cast to AppDatabase.
        return (AppDatabase) database;
    }
}
