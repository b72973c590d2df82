/*
 * Koin single definition for the default Retrofit. It builds an OkHttpClient from beans pulled out
 * of the scope, then a Retrofit on top of it with the XML and JSON converters. Each dependency is
 * fetched by the exact type and qualifier AppModuleDefinition registered it under. So the first
 * lookup of Retrofit also creates the token interceptor, the logging and performance interceptors,
 * the cache and both converter factories.
 */
package app.di;

import app.api.ApiBase;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import performance.PerformanceInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

public final class RetrofitFactory extends Lambda implements Function2 {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();
    public RetrofitFactory() { super(2); }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope singleScope = (Scope) scope;
        ParametersHolder holder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        Intrinsics.checkNotNullParameter(holder, "it");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Qualifier tokenQualifier = Qualifiers.tokenQualifier;
        // Application interceptors run in the order added. Whatever the token-qualified
        // interceptor changes is therefore already applied when the logging interceptor, and then
        // the performance interceptor, see the request.
        OkHttpClient client = builder
            .addInterceptor((Interceptor) singleScope
                .get(Reflection.getOrCreateKotlinClass(Interceptor.class), tokenQualifier, null))
            .addInterceptor((Interceptor) singleScope
                .get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null))
            .addInterceptor((Interceptor) singleScope
                .get(Reflection.getOrCreateKotlinClass(PerformanceInterceptor.class), null, null))
            .cache((Cache) singleScope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null)).build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        Qualifiers.isDebugBuild();
        // Retrofit throws if the base URL's path does not end in '/', because relative service
        // paths resolve against it. ApiBase.resolve supplies the final value.
        retrofitBuilder.baseUrl(ApiBase.resolve("https://api.example"));
        retrofitBuilder.client(client);
        Qualifier xmlQualifier = Qualifiers.xmlConvertQualifier;
        // Adding the XML factory first means Retrofit offers each type to it before Moshi, which
        // declines nothing.
        retrofitBuilder.addConverterFactory((Converter.Factory) singleScope
            .get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), xmlQualifier, null));
        Qualifier jsonQualifier = Qualifiers.jsonConvertQualifier;
        retrofitBuilder.addConverterFactory((Converter.Factory) singleScope
            .get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), jsonQualifier, null));
        return retrofitBuilder.build();
    }
}
