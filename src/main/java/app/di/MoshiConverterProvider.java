/*
 * Koin single definition that turns the shared Moshi bean into Retrofit's JSON Converter.Factory,
 * so JSON parsing uses MoshiFactory's adapters.
 */
package app.di;

import com.squareup.moshi.Moshi;

import app.di5.DependencyResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.converter.moshi.MoshiConverterFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MoshiConverterProvider extends Lambda implements Function2 {
    public static final MoshiConverterProvider INSTANCE = new MoshiConverterProvider();
    public MoshiConverterProvider() { super(2); }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Checks the receiver and the parameters, then resolves Moshi from the scope
        Moshi moshi = (Moshi) DependencyResolver.resolveDependency((Scope) scope, "$this$single", (ParametersHolder) parameters, "it", Moshi.class, null, null);
        Qualifier formQualifier = Qualifiers.formQualifier;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Retrofit asks its converter factories in order and uses the first one that returns a
        // converter. MoshiConverterFactory does not decline types, so a factory placed after it
        // would not be consulted. RetrofitFactory therefore adds it after the XML one.
        return MoshiConverterFactory.create(moshi);
    }
}
