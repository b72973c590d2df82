/*
 * Creates a WrappedPublisherService on each call. The Publisher is obtained by passing the call
 * parameters and index 0 to IndexedDependencyResolver, while the logging interceptor, the JSON
 * converter factory and the performance interceptor come from the scope.
 */
package app.di;

import app.di5.IndexedDependencyResolver;

import com.alvolio.network.model.Publisher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import network.WrappedPublisherService;

import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.scope.Scope;

import performance.PerformanceInterceptor;

import retrofit2.Converter;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

public final class PublisherModule extends Lambda implements Function2 {
    public static final PublisherModule INSTANCE = new PublisherModule();

    public PublisherModule() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope factory = (Scope) scopeArg;
        Publisher publisher = (Publisher) IndexedDependencyResolver.resolveById(factory, "$this$factory", (ParametersHolder) parametersArg, "$dstr$type", Publisher.class, 0);
        HttpLoggingInterceptor interceptor = (HttpLoggingInterceptor) factory.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null);
        StringQualifier qualifier = Qualifiers.jsonConvertQualifier;
        // Only the JSON converter is taken here, unlike the main Retrofit, which also adds the XML
        // one.
        Converter.Factory converterFactory = (Converter.Factory) factory.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), qualifier, null);
        PerformanceInterceptor performanceInterceptor = (PerformanceInterceptor) factory.get(Reflection.getOrCreateKotlinClass(PerformanceInterceptor.class), null, null);
        // The constructor takes the performance interceptor before the converter factory, the
        // reverse of the order in which they are resolved above; keep this argument order when
        // editing.
        return new WrappedPublisherService(publisher, interceptor, performanceInterceptor, converterFactory);
    }
}
