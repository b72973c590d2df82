package app.di;

import com.squareup.moshi.Moshi;

import app.network3.FeedApi;
import app.network3.FeedbackApi;
import app.api.InputPressReleaseRRetrofit;
import app.api.ListingRetrofit;
import app.articles.ArticleSearch;
import app.articles.GetArticles;
import app.articles.GetLiveArticles;
import app.config2.ConfigFileLoader;
import app.publisher.PublisherViewModel;
import app.resources.ResourceReader;
import app.viewmodel.FormViewModel;
import app.viewmodel.ListViewModel;
import inject.FactoryRegistration;
import inject.SingleRegistration;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.PressReleaseClient;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import performance.PerformanceInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Registers every app definition on the module. Singleton kinds are built once per root scope, and
 * Factory kinds build a new instance on each lookup.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();
    public AppModuleDefinition() { super(1); }

    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        h8.e_2.h(module, "$this$module");
        NetworkLoggerSingleton loggerDefinition = NetworkLoggerSingleton.INSTANCE;
        Kind singleton = Kind.Singleton;
        wf.a_2 scopeRegistry = wf.a_2.e;
        Qualifier rootScope = wf.a_2.f;
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        // Beans are keyed by type, qualifier and scope. Two definitions of the same type need
        // distinct qualifiers, as Interceptor, Converter.Factory and Retrofit have below.
        BeanDefinition loggerBean = new BeanDefinition<>(rootScope, Reflection.a(HttpLoggingInterceptor.Logger.class), null, loggerDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory loggerFactory = SingleRegistration.register(loggerBean, module, le.t_2.p(loggerBean.b, null, rootScope), false);
        // Singletons of a module created at start are queued for eager creation
        if (module.a) {
            module.b.add(loggerFactory);
        }

        LoggingInterceptorProvider loggingDefinition = LoggingInterceptorProvider.INSTANCE;
        BeanDefinition loggingBean = new BeanDefinition<>(rootScope, Reflection.a(HttpLoggingInterceptor.class), null, loggingDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory loggingFactory = SingleRegistration.register(loggingBean, module, le.t_2.p(loggingBean.b, null, rootScope), false);
        if (module.a) {
            module.b.add(loggingFactory);
        }

        // The token qualifier separates this Interceptor binding from any other. RetrofitFactory
        // looks it up with the same qualifier, so the two must stay in step.
        Qualifier tokenQualifier = Qualifiers.tokenQualifier;
        DefaultSessionProvider sessionDefinition = DefaultSessionProvider.INSTANCE;
        BeanDefinition sessionBean = new BeanDefinition<>(rootScope, Reflection.a(Interceptor.class), tokenQualifier, sessionDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory sessionFactory = SingleRegistration.register(sessionBean, module, le.t_2.p(sessionBean.b, tokenQualifier, rootScope), false);
        if (module.a) {
            module.b.add(sessionFactory);
        }

        // Building the cache needs a Context that can be resolved from the scope; without one,
        // creating this singleton fails.
        CacheFactory cacheDefinition = CacheFactory.INSTANCE;
        BeanDefinition cacheBean = new BeanDefinition<>(rootScope, Reflection.a(Cache.class), null, cacheDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory cacheFactory = SingleRegistration.register(cacheBean, module, le.t_2.p(cacheBean.b, null, rootScope), false);
        if (module.a) {
            module.b.add(cacheFactory);
        }

        MoshiFactory moshiDefinition = MoshiFactory.INSTANCE;
        BeanDefinition moshiBean = new BeanDefinition<>(rootScope, Reflection.a(Moshi.class), null, moshiDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory moshiFactory = SingleRegistration.register(moshiBean, module, le.t_2.p(moshiBean.b, null, rootScope), false);
        if (module.a) {
            module.b.add(moshiFactory);
        }

        // Bound to PerformanceInterceptor, the type RetrofitFactory resolves without a qualifier.
        HttpLoggerFactory performanceDefinition = HttpLoggerFactory.INSTANCE;
        BeanDefinition performanceBean = new BeanDefinition<>(rootScope, Reflection.a(PerformanceInterceptor.class), null, performanceDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory performanceFactory = SingleRegistration.register(performanceBean, module, le.t_2.p(performanceBean.b, null, rootScope), false);
        if (module.a) {
            module.b.add(performanceFactory);
        }

        // Both converter factories share the type Converter.Factory, so only their qualifiers tell
        // them apart. Swapping the qualifiers would also swap which converter RetrofitFactory
        // tries first.
        Qualifier xmlConvertQualifier = Qualifiers.xmlConvertQualifier;
        XmlPersisterFactory xmlDefinition = XmlPersisterFactory.INSTANCE;
        BeanDefinition xmlBean = new BeanDefinition<>(rootScope, Reflection.a(Converter.Factory.class), xmlConvertQualifier, xmlDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory xmlFactory = SingleRegistration.register(xmlBean, module, le.t_2.p(xmlBean.b, xmlConvertQualifier, rootScope), false);
        if (module.a) {
            module.b.add(xmlFactory);
        }

        Qualifier jsonConvertQualifier = Qualifiers.jsonConvertQualifier;
        MoshiConverterProvider jsonDefinition = MoshiConverterProvider.INSTANCE;
        BeanDefinition jsonBean = new BeanDefinition<>(rootScope, Reflection.a(Converter.Factory.class), jsonConvertQualifier, jsonDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory jsonFactory = SingleRegistration.register(jsonBean, module, le.t_2.p(jsonBean.b, jsonConvertQualifier, rootScope), false);
        if (module.a) {
            module.b.add(jsonFactory);
        }

        // The default Retrofit depends on the interceptors, cache and converters above.
        // Definitions are resolved on lookup rather than at registration, so the order here need
        // not follow dependencies.
        RetrofitFactory retrofitDefinition = RetrofitFactory.INSTANCE;
        BeanDefinition retrofitBean = new BeanDefinition<>(rootScope, Reflection.a(Retrofit.class), null, retrofitDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory retrofitFactory = SingleRegistration.register(retrofitBean, module, le.t_2.p(retrofitBean.b, null, rootScope), false);
        if (module.a) {
            module.b.add(retrofitFactory);
        }

        // Second and third Retrofit singletons. They differ from the default only by formQualifier
        // and auxiliaryQualifier, and a lookup without the right qualifier gets the default one.
        Qualifier formQualifier = Qualifiers.formQualifier;
        OkHttpClientModule formRetrofitDefinition = OkHttpClientModule.INSTANCE;
        BeanDefinition formRetrofitBean = new BeanDefinition<>(rootScope, Reflection.a(Retrofit.class), formQualifier, formRetrofitDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory formRetrofitFactory = SingleRegistration.register(formRetrofitBean, module, le.t_2.p(formRetrofitBean.b, formQualifier, rootScope), false);
        if (module.a) {
            module.b.add(formRetrofitFactory);
        }

        Qualifier auxiliaryQualifier = Qualifiers.auxiliaryQualifier;
        ApiClientModule auxiliaryRetrofitDefinition = ApiClientModule.INSTANCE;
        BeanDefinition auxiliaryRetrofitBean = new BeanDefinition<>(rootScope, Reflection.a(Retrofit.class), auxiliaryQualifier, auxiliaryRetrofitDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory auxiliaryRetrofitFactory = SingleRegistration.register(auxiliaryRetrofitBean, module, le.t_2.p(auxiliaryRetrofitBean.b, auxiliaryQualifier, rootScope), false);
        if (module.a) {
            module.b.add(auxiliaryRetrofitFactory);
        }

        // Factory kinds are never queued for eager creation; each lookup builds a fresh
        // PressReleaseClient.
        PublisherModule publisherDefinition = PublisherModule.INSTANCE;
        Kind factory = Kind.Factory;
        BeanDefinition publisherBean = new BeanDefinition<>(rootScope, Reflection.a(PressReleaseClient.class), null, publisherDefinition, factory, noSecondaryTypes);
        FactoryRegistration.register(publisherBean, module, le.t_2.p(publisherBean.b, null, rootScope), false);
        ResourceProvider resourceDefinition = ResourceProvider.INSTANCE;
        BeanDefinition resourceBean = new BeanDefinition<>(rootScope, Reflection.a(ResourceReader.class), null, resourceDefinition, factory, noSecondaryTypes);
        FactoryRegistration.register(resourceBean, module, le.t_2.p(resourceBean.b, null, rootScope), false);

        // API services are singletons and join the eager queue when the module is created at
        // start.
        ArticleStoreAccessor feedDefinition = ArticleStoreAccessor.INSTANCE;
        BeanDefinition feedBean = new BeanDefinition<>(rootScope, Reflection.a(FeedApi.class), null, feedDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory feedFactory = SingleRegistration.register(feedBean, module, le.t_2.p(feedBean.b, null, rootScope), false);
        if (module.a) {
            module.b.add(feedFactory);
        }

        FormServiceAccessor feedbackDefinition = FormServiceAccessor.INSTANCE;
        BeanDefinition feedbackBean = new BeanDefinition<>(rootScope, Reflection.a(FeedbackApi.class), null, feedbackDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory feedbackFactory = SingleRegistration.register(feedbackBean, module, le.t_2.p(feedbackBean.b, null, rootScope), false);
        if (module.a) {
            module.b.add(feedbackFactory);
        }

        AuxiliaryServiceAccessor inputDefinition = AuxiliaryServiceAccessor.INSTANCE;
        BeanDefinition inputBean = new BeanDefinition<>(rootScope, Reflection.a(InputPressReleaseRRetrofit.class), null, inputDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory inputFactory = SingleRegistration.register(inputBean, module, le.t_2.p(inputBean.b, null, rootScope), false);
        if (module.a) {
            module.b.add(inputFactory);
        }

        // Unlike the API types above, ListingRetrofit is a factory, so every lookup gets a new
        // instance.
        ServiceFactoryAccessor listingDefinition = ServiceFactoryAccessor.INSTANCE;
        BeanDefinition listingBean = new BeanDefinition<>(rootScope, Reflection.a(ListingRetrofit.class), null, listingDefinition, factory, noSecondaryTypes);
        FactoryRegistration.register(listingBean, module, le.t_2.p(listingBean.b, null, rootScope), false);
        ReaderFactory configDefinition = ReaderFactory.INSTANCE;
        BeanDefinition configBean = new BeanDefinition<>(rootScope, Reflection.a(ConfigFileLoader.class), null, configDefinition, factory, noSecondaryTypes);
        FactoryRegistration.register(configBean, module, le.t_2.p(configBean.b, null, rootScope), false);
        ArticleFactory articlesDefinition = ArticleFactory.INSTANCE;
        BeanDefinition articlesBean = new BeanDefinition<>(rootScope, Reflection.a(GetArticles.class), null, articlesDefinition, factory, noSecondaryTypes);
        FactoryRegistration.register(articlesBean, module, le.t_2.p(articlesBean.b, null, rootScope), false);
        LiveArticlesFactory liveArticlesDefinition = LiveArticlesFactory.INSTANCE;
        BeanDefinition liveArticlesBean = new BeanDefinition<>(rootScope, Reflection.a(GetLiveArticles.class), null, liveArticlesDefinition, factory, noSecondaryTypes);
        FactoryRegistration.register(liveArticlesBean, module, le.t_2.p(liveArticlesBean.b, null, rootScope), false);
        ArticleSearchFactory searchDefinition = ArticleSearchFactory.INSTANCE;
        BeanDefinition searchBean = new BeanDefinition<>(rootScope, Reflection.a(ArticleSearch.class), null, searchDefinition, factory, noSecondaryTypes);
        FactoryRegistration.register(searchBean, module, le.t_2.p(searchBean.b, null, rootScope), false);
        // View models are factories, so each lookup yields a new instance rather than a shared
        // one.
        ViewModelFactory publisherViewModelDefinition = ViewModelFactory.INSTANCE;
        BeanDefinition publisherViewModelBean = new BeanDefinition<>(rootScope, Reflection.a(PublisherViewModel.class), null, publisherViewModelDefinition, factory, noSecondaryTypes);
        FactoryRegistration.register(publisherViewModelBean, module, le.t_2.p(publisherViewModelBean.b, null, rootScope), false);
        ListFactory listViewModelDefinition = ListFactory.INSTANCE;
        BeanDefinition listViewModelBean = new BeanDefinition<>(rootScope, Reflection.a(ListViewModel.class), null, listViewModelDefinition, factory, noSecondaryTypes);
        FactoryRegistration.register(listViewModelBean, module, le.t_2.p(listViewModelBean.b, null, rootScope), false);
        ContextBundleFactory formViewModelDefinition = ContextBundleFactory.INSTANCE;
        BeanDefinition formViewModelBean = new BeanDefinition<>(rootScope, Reflection.a(FormViewModel.class), null, formViewModelDefinition, factory, noSecondaryTypes);
        FactoryRegistration.register(formViewModelBean, module, le.t_2.p(formViewModelBean.b, null, rootScope), false);
        return Unit.INSTANCE;
    }
}
