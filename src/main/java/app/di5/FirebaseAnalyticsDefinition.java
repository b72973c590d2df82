/*
 * Koin definition function that returns FirebaseAnalytics for the Context found in the resolving
 * scope.
 */
package app.di5;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FirebaseAnalyticsDefinition extends Lambda<FirebaseAnalytics> implements Function2<Scope, ParametersHolder, FirebaseAnalytics> {
    public static final FirebaseAnalyticsDefinition INSTANCE = new FirebaseAnalyticsDefinition();

    public FirebaseAnalyticsDefinition() {
        super(2);
    }

    @Override
    public final FirebaseAnalytics invoke(Scope scope, ParametersHolder parametersHolder) {
        // FirebaseAnalytics.getInstance needs a Context, which is resolved by type with no
        // qualifier through DependencyResolver. AnalyticsTrackerDefinition looks up the
        // FirebaseAnalytics type produced here.
        return FirebaseAnalytics.getInstance((Context) DependencyResolver.resolveDependency(scope, "$this$single", parametersHolder, "it", Context.class, null, null));
    }
}
