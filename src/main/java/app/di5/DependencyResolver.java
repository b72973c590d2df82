/*
 * Resolves a dependency from a Koin scope by class; of its arguments, only the class, the
 * qualifier and the parameter supplier reach the lookup.
 */
package app.di5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class DependencyResolver {
    public static Object resolveDependency(Scope scope, String scopeName, ParametersHolder parametersHolder, String parametersName, Class clazz, Qualifier qualifier, Function0 parameters) {
        // The Java Class is turned into a KClass because Scope.get takes a Kotlin class; a null
        // qualifier selects the unnamed binding.
        return scope.get(Reflection.getOrCreateKotlinClass(clazz), qualifier, parameters);
    }
}
