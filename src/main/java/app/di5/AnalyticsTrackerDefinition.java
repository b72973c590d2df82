/*
 * Koin definition function that creates an AnalyticsManager around the FirebaseAnalytics instance
 * found in the resolving scope; the caller's parameters are not read.
 */
package app.di5;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AnalyticsTrackerDefinition extends Lambda<AnalyticsManager> implements Function2<Scope, ParametersHolder, AnalyticsManager> {
    public static final AnalyticsTrackerDefinition INSTANCE = new AnalyticsTrackerDefinition();

    public AnalyticsTrackerDefinition() {
        super(2);
    }

    @Override
    public final AnalyticsManager invoke(Scope scope, ParametersHolder parametersHolder) {
        // The FirebaseAnalytics binding must be registered without a qualifier, because this
        // lookup passes none.
        return new AnalyticsManager((FirebaseAnalytics) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
    }
}
