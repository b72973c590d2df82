/*
 * Koin single definition that builds the Moshi instance used for JSON, combining the app's
 * DateAdapter with reflective Kotlin class support.
 */
package app.di;

import com.alvolio.network.adapter.DateAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class MoshiFactory extends Lambda implements Function2 {
    public static final MoshiFactory INSTANCE = new MoshiFactory();
    public MoshiFactory() { super(2); }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope singleScope = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        // The scope and parameters are only null-checked and nothing is resolved, so this bean
        // depends on no other bean.
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        Intrinsics.checkNotNullParameter(holder, "it");
        // Moshi asks its factories in turn and takes the first adapter returned, so DateAdapter
        // claims its date type before the reflective factory can.
        Qualifier qualifier = Qualifiers.formQualifier;
        // DateAdapter's @ToJson and @FromJson methods, then reflection adapters for Kotlin classes,
        // added after them.
        return new Moshi.Builder().add(new DateAdapter()).addLast(new KotlinJsonAdapterFactory()).build();
    }
}
