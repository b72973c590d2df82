package app.di5;

import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IndexedDependencyResolver {
    // Returns the definition parameter at the given index, typed as the given class.
    public static Object resolveById(Scope scope, String scopeName, ParametersHolder parametersHolder, String parametersName, Class clazz, int index) {
        // The class is converted to a Kotlin class so the holder can check the type of the value
        // at that index.
        return parametersHolder.elementAt(index, Reflection.getOrCreateKotlinClass(clazz));
    }
}
