/*
 * Builds the app's Moshi instance when Koin calls this object as a definition with a scope and a
 * parameters holder. It scans DateAdapter and its superclasses for @ToJson and @FromJson methods
 * and wraps each one in an adapter method, throwing IllegalArgumentException on a malformed
 * signature or a conflict. The two lists become one AdapterMethodsFactory. That factory goes into
 * the builder ahead of a KotlinJsonAdapterFactory, and Moshi is built from the builder. Each call
 * makes a fresh builder, adapter and lists.
 */
package app.di;

// MoshiFactory as the first commit wrote it: it inlines Moshi's package-private AdapterMethodsFactory and
// its renamed internals (qb.*_2, Util, Moshi.Builder fields), which no served Moshi lets outside code call.
// MoshiFactory builds the same instance through Moshi.Builder.add; this copy stays off the build.

import com.alvolio.network.adapter.DateAdapter;
import com.squareup.moshi.AdapterMethodsFactory;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import text.Messages;

final class MoshiFactoryLibraryAdapterMethods extends Lambda implements Function2 {

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Function2 hands both arguments over as Object, so they are cast here; any other argument
        // type fails with ClassCastException.
        Scope singleScope = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        h8.e_2.h(singleScope, "$this$single");
        h8.e_2.h(holder, "it");
        Qualifier qualifier = Qualifiers.formQualifier;
        Moshi.Builder builder = new Moshi.Builder();
        DateAdapter adapter = new DateAdapter();
        // Writers and readers are kept in separate lists, so a conflict is only checked against
        // methods of the same direction.
        ArrayList<AdapterMethodsFactory.AdapterMethod> toAdapters = new ArrayList<>();
        ArrayList<AdapterMethodsFactory.AdapterMethod> fromAdapters = new ArrayList<>();
        // Collects the @ToJson and @FromJson methods of the adapter and its superclasses
        for (Class current = DateAdapter.class; current != Object.class; current = current.getSuperclass()) {
            // getDeclaredMethods returns private methods but not inherited ones, which is why the
            // outer loop climbs the superclass chain up to Object. A method carrying both
            // annotations lands in both lists.
            for (Method method : current.getDeclaredMethods()) {
                if (method.isAnnotationPresent(ToJson.class)) {
                    // Needed so the later reflective call can reach a non-public method.
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    Type[] parameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    AdapterMethodsFactory.AdapterMethod toAdapter;
                    // Writer shape: void toJson(JsonWriter, T, delegates...), where every
                    // parameter from index 2 must be a JsonAdapter. The value type taken is the
                    // second parameter.
                    if (parameterTypes.length >= 2 && parameterTypes[0] == JsonWriter.class
                            && returnType == void.class && AdapterMethodsFactory.parametersAreJsonAdapters(2, parameterTypes)) {
                        Set qualifierAnnotations = Util.g(parameterAnnotations[1]);
                        toAdapter = new qb.b_2(parameterTypes[1], qualifierAnnotations, adapter, method, parameterTypes.length, 2,
                                true);
                    } else {
                        // Otherwise only the one-argument, value-returning R toJson(T) passes. For
                        // example, a void toJson(T), or two parameters whose first is not
                        // JsonWriter, reaches this exception.
                        if (parameterTypes.length != 1 || returnType == void.class) {
                            throw new IllegalArgumentException("Unexpected signature for " + method
                                    + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                        }
                        Set<Annotation> noAnnotations = Util.a;
                        Set returnTypeAnnotations = Util.g(method.getAnnotations());
                        Set qualifierAnnotations = Util.g(parameterAnnotations[0]);
                        boolean nullable = Util.e(parameterAnnotations[0]);
                        toAdapter = new qb.c_2(parameterTypes[0], qualifierAnnotations, adapter, method, parameterTypes.length,
                                1, nullable, parameterTypes, returnType, qualifierAnnotations, returnTypeAnnotations);
                    }
                    // A match returned by get among the methods already collected is a conflict.
                    // The subclass is scanned first, so a superclass method can clash with one
                    // found lower in the hierarchy.
                    AdapterMethodsFactory.AdapterMethod conflicting = AdapterMethodsFactory.get(toAdapters, toAdapter.a, toAdapter.b);
                    if (conflicting != null) {
                        throw new IllegalArgumentException(androidx.activity.result.a_2.a("Conflicting @ToJson methods:\n    ")
                                .append(conflicting.d).append("\n    ").append(toAdapter.d).toString());
                    }
                    toAdapters.add(toAdapter);
                }
                if (method.isAnnotationPresent(FromJson.class)) {
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    Set<Annotation> noAnnotations = Util.a;
                    Set returnTypeAnnotations = Util.g(method.getAnnotations());
                    Type[] parameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    AdapterMethodsFactory.AdapterMethod fromAdapter;
                    // Reader shape: R fromJson(JsonReader, delegates...), checked from index 1. It
                    // is keyed by the return type, not by a parameter type.
                    if (parameterTypes.length >= 1 && parameterTypes[0] == JsonReader.class
                            && returnType != void.class && AdapterMethodsFactory.parametersAreJsonAdapters(1, parameterTypes)) {
                        fromAdapter = new qb.d_2(returnType, returnTypeAnnotations, adapter, method, parameterTypes.length, 1, true);
                    } else {
                        // Otherwise only R fromJson(T) with a single parameter passes. A void
                        // method, or a JsonReader followed by a non-adapter parameter, throws
                        // here.
                        if (parameterTypes.length != 1 || returnType == void.class) {
                            throw new IllegalArgumentException("Unexpected signature for " + method
                                    + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                        }
                        Set qualifierAnnotations = Util.g(parameterAnnotations[0]);
                        boolean nullable = Util.e(parameterAnnotations[0]);
                        fromAdapter = new qb.e_2(returnType, returnTypeAnnotations, adapter, method, parameterTypes.length, 1, nullable,
                                parameterTypes, returnType, qualifierAnnotations, returnTypeAnnotations);
                    }
                    AdapterMethodsFactory.AdapterMethod conflicting = AdapterMethodsFactory.get(fromAdapters, fromAdapter.a, fromAdapter.b);
                    if (conflicting != null) {
                        throw new IllegalArgumentException(androidx.activity.result.a_2.a("Conflicting @FromJson methods:\n    ")
                                .append(conflicting.d).append("\n    ").append(fromAdapter.d).toString());
                    }
                    fromAdapters.add(fromAdapter);
                }
            }
        }
        // A class with neither annotation is rejected instead of yielding an empty factory.
        if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
            throw new IllegalArgumentException(Messages.withClassName(DateAdapter.class,
                    androidx.activity.result.a_2.a("Expected at least one @ToJson or @FromJson method on ")));
        }
        AdapterMethodsFactory methodsFactory = new AdapterMethodsFactory(toAdapters, fromAdapters);
        // Inserted into builder.a at index builder.b, which is then incremented. The Kotlin
        // factory is appended to the end of the same list, so it always follows this one.
        builder.a.add(builder.b++, methodsFactory);
        KotlinJsonAdapterFactory kotlinFactory = new KotlinJsonAdapterFactory();
        builder.a.add(kotlinFactory);
        return new Moshi(builder);
    }
}
