/*
 * Builds a Retrofit instance for a DI scope: an OkHttp client gets the logging interceptor and
 * then the performance interceptor, both resolved from the scope, and Retrofit gets that client, a
 * base URL passed through ApiBase.resolve and the JSON converter factory. Nothing is cached here;
 * each invoke call builds a new client and a new Retrofit.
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

public final class ApiClientModule extends Lambda implements Function2 {
    public static final ApiClientModule INSTANCE = new ApiClientModule();

    public ApiClientModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request before the performance interceptor does; swapping the two calls
        // changes what each one observes.
        OkHttpClient build = new OkHttpClient.Builder().addInterceptor((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null)).addInterceptor((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(PerformanceInterceptor.class), null, null)).build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiBase.resolve("https://foo.bar"));
        builder.client(build);
        builder.addConverterFactory((Converter.Factory) scope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), Qualifiers.jsonConvertQualifier, null));
        return builder.build();
    }
}
