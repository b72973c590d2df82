/*
 * Builds the main Retrofit: an OkHttp client with three interceptors resolved from the scope, a
 * base URL passed through ApiBase.resolve, and both XML and JSON converter factories. Each invoke
 * builds a fresh client and Retrofit.
 */
package app.di;

import app.api.ApiBase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.scope.Scope;

import performance.PerformanceInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import org.koin.core.parameter.ParametersHolder;

public final class OkHttpClientModule extends Lambda implements Function2 {
    public static final OkHttpClientModule INSTANCE = new OkHttpClientModule();

    public OkHttpClientModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Interceptors run in the order they are added, so the logging and performance
        // interceptors see each request after any change the token-qualified interceptor makes to
        // it.
        OkHttpClient build = new OkHttpClient.Builder().addInterceptor((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(Interceptor.class), Qualifiers.tokenQualifier, null)).addInterceptor((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null)).addInterceptor((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(PerformanceInterceptor.class), null, null)).build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiBase.resolve("https://www.feedhost.example"));
        builder.client(build);
        // Retrofit asks converter factories in the order they are added, so the XML factory gets
        // the first chance at each type and JSON handles what it declines.
        builder.addConverterFactory((Converter.Factory) scope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), Qualifiers.xmlConvertQualifier, null));
        builder.addConverterFactory((Converter.Factory) scope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), Qualifiers.jsonConvertQualifier, null));
        return builder.build();
    }
}
