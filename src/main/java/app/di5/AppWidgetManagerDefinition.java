/*
 * Koin definition function returning the platform AppWidgetManager for the Context bound in the
 * resolving scope.
 */
package app.di5;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppWidgetManagerDefinition extends Lambda<AppWidgetManager> implements Function2<Scope, ParametersHolder, AppWidgetManager> {
    public static final AppWidgetManagerDefinition INSTANCE = new AppWidgetManagerDefinition();

    public AppWidgetManagerDefinition() {
        super(2);
    }

    @Override
    public final AppWidgetManager invoke(Scope scope, ParametersHolder parametersHolder) {
        // The Context comes through DependencyResolver, which resolves it by type with no
        // qualifier or parameters; AppWidgetManager.getInstance then supplies the manager for that
        // context.
        return AppWidgetManager.getInstance((Context) DependencyResolver.resolveDependency(scope, "$this$factory", parametersHolder, "it", Context.class, null, null));
    }
}
