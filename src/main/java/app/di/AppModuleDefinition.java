/*
 * Registers the app's Koin beans. When Koin runs this lambda on a Module, it builds one
 * BeanDefinition per bound type in the root scope, pairing that type and an optional qualifier
 * with the object that will create the instance. Singleton-kind beans get a SingleInstanceFactory
 * from ObserverFactory.createObserver, which can go on the module's eager list. Factory-kind beans
 * go through SubscriptionHelper.subscribe instead. invoke never calls a definition itself. The
 * network beans are linked through lookups: RetrofitFactory fetches the interceptors, cache and
 * converter factories registered here by the same type and qualifier.
 */
package app.di;

import com.squareup.moshi.Moshi;

import app.network3.FeedApi;
import app.network3.FeedbackApi;
import app.network3.PublisherConfigApi;
import app.network3.PublisherApi;
import app.articles.GetArticle;
import app.articles.GetArticles;
import app.articles.GetLiveArticles;
import app.config2.ConfigFileLoader;
import feedback.FeedbackRepository;
import app.data.FeedbackPoster;
import app.data.JsonServiceSource;
import app.di5.SubscriptionHelper;
import app.di5.ObserverFactory;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.WrappedPublisherService;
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
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.registry.ScopeRegistry;

/**
 * A Kotlin lambda of arity one (super(1)). Its single argument is the Module being filled, the
 * receiver of a module block, and it returns Unit.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * Shared stateless instance. AppModules hands this object to ModuleDSLKt.module when its
     * static field is initialised.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();
    public AppModuleDefinition() { super(1); }

    @Override
    public Object invoke(Object moduleObject) {
        // The cast throws ClassCastException if the argument is anything other than a Koin Module.
        Module module = (Module) moduleObject;
        // Rejects a null module, naming the Kotlin receiver in the message.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        NetworkLoggerSingleton loggerDefinition = NetworkLoggerSingleton.INSTANCE;
        // Kind sets the lifecycle. Singleton beans keep one instance; the Kind.Factory beans
        // further down are handled differently.
        Kind singleton = Kind.Singleton;
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        // Every bean here is registered under the root scope qualifier, so none is tied to a
        // narrower scope.
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        // With no secondary types, each bean is found only by its primary type. For example, the
        // HttpLoggingInterceptor bean is not returned for a request of Interceptor, so
        // RetrofitFactory asks for it by its own class.
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        // Arguments are scope qualifier, bound type, the bean's own qualifier (null here), the
        // creating function, kind and secondary types. The null qualifier makes this the default
        // HttpLoggingInterceptor.Logger binding.
        BeanDefinition loggerBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.Logger.class), null, loggerDefinition, singleton, noSecondaryTypes);
        // indexKey combines type, qualifier and scope into the lookup key. Two beans with equal
        // keys would land on the same index entry, which is why the same-typed beans below carry
        // distinct qualifiers.
        SingleInstanceFactory loggerFactory = ObserverFactory.createObserver(loggerBean, module, BeanDefinitionKt.indexKey(loggerBean.getPrimaryType(), null, rootScope), false);
        // Singletons of a module created at start are queued for eager creation
        if (module.get_createdAtStart()) {
            // AppModules builds this module with createdAtStart false, so for that module these
            // branches are skipped and each singleton is created on its first lookup.
            module.getEagerInstances().add(loggerFactory);
        }

        // The HttpLoggingInterceptor singleton is a separate bean from the Logger above.
        // RetrofitFactory reads it by class.
        LoggingInterceptorProvider loggingDefinition = LoggingInterceptorProvider.INSTANCE;
        BeanDefinition loggingBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, loggingDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory loggingFactory = ObserverFactory.createObserver(loggingBean, module, BeanDefinitionKt.indexKey(loggingBean.getPrimaryType(), null, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(loggingFactory);
        }

        // tokenQualifier separates this Interceptor binding from an unqualified one.
        // RetrofitFactory fetches it with the same qualifier, so changing either side makes that
        // lookup fail.
        Qualifier tokenQualifier = Qualifiers.tokenQualifier;
        DefaultSessionProvider sessionDefinition = DefaultSessionProvider.INSTANCE;
        BeanDefinition sessionBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Interceptor.class), tokenQualifier, sessionDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory sessionFactory = ObserverFactory.createObserver(sessionBean, module, BeanDefinitionKt.indexKey(sessionBean.getPrimaryType(), tokenQualifier, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(sessionFactory);
        }

        // Cache singleton. CacheFactory resolves a Context from the scope when this is first
        // built, so a Context binding must be resolvable at that point.
        CacheFactory cacheDefinition = CacheFactory.INSTANCE;
        BeanDefinition cacheBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Cache.class), null, cacheDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory cacheFactory = ObserverFactory.createObserver(cacheBean, module, BeanDefinitionKt.indexKey(cacheBean.getPrimaryType(), null, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(cacheFactory);
        }

        // A single Moshi instance is shared. MoshiConverterProvider resolves it to build the JSON
        // converter.
        MoshiFactory moshiDefinition = MoshiFactory.INSTANCE;
        BeanDefinition moshiBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Moshi.class), null, moshiDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory moshiFactory = ObserverFactory.createObserver(moshiBean, module, BeanDefinitionKt.indexKey(moshiBean.getPrimaryType(), null, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(moshiFactory);
        }

        // PerformanceInterceptor singleton, built by HttpLoggerFactory around the
        // FirebasePerformance instance.
        HttpLoggerFactory performanceDefinition = HttpLoggerFactory.INSTANCE;
        BeanDefinition performanceBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PerformanceInterceptor.class), null, performanceDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory performanceFactory = ObserverFactory.createObserver(performanceBean, module, BeanDefinitionKt.indexKey(performanceBean.getPrimaryType(), null, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(performanceFactory);
        }

        // Both converter factories share the type Converter.Factory, so the xml and json
        // qualifiers are all that tell them apart in the index key.
        Qualifier xmlConvertQualifier = Qualifiers.xmlConvertQualifier;
        XmlPersisterFactory xmlDefinition = XmlPersisterFactory.INSTANCE;
        BeanDefinition xmlBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Converter.Factory.class), xmlConvertQualifier, xmlDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory xmlFactory = ObserverFactory.createObserver(xmlBean, module, BeanDefinitionKt.indexKey(xmlBean.getPrimaryType(), xmlConvertQualifier, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(xmlFactory);
        }

        // The JSON converter is qualified separately. RetrofitFactory adds it after the XML one.
        Qualifier jsonConvertQualifier = Qualifiers.jsonConvertQualifier;
        MoshiConverterProvider jsonDefinition = MoshiConverterProvider.INSTANCE;
        BeanDefinition jsonBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Converter.Factory.class), jsonConvertQualifier, jsonDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory jsonFactory = ObserverFactory.createObserver(jsonBean, module, BeanDefinitionKt.indexKey(jsonBean.getPrimaryType(), jsonConvertQualifier, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(jsonFactory);
        }

        // Default, unqualified Retrofit. Its definition pulls the interceptors, cache and both
        // converters above from the scope on first use.
        RetrofitFactory retrofitDefinition = RetrofitFactory.INSTANCE;
        BeanDefinition retrofitBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Retrofit.class), null, retrofitDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory retrofitFactory = ObserverFactory.createObserver(retrofitBean, module, BeanDefinitionKt.indexKey(retrofitBean.getPrimaryType(), null, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(retrofitFactory);
        }

        // Second Retrofit binding, set apart from the default only by formQualifier. A plain
        // Retrofit lookup gets the unqualified bean, not this one.
        Qualifier formQualifier = Qualifiers.formQualifier;
        OkHttpClientModule formRetrofitDefinition = OkHttpClientModule.INSTANCE;
        BeanDefinition formRetrofitBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Retrofit.class), formQualifier, formRetrofitDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory formRetrofitFactory = ObserverFactory.createObserver(formRetrofitBean, module, BeanDefinitionKt.indexKey(formRetrofitBean.getPrimaryType(), formQualifier, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(formRetrofitFactory);
        }

        // Third Retrofit binding under auxiliaryQualifier, following the same pattern as the two
        // above.
        Qualifier auxiliaryQualifier = Qualifiers.auxiliaryQualifier;
        ApiClientModule auxiliaryRetrofitDefinition = ApiClientModule.INSTANCE;
        BeanDefinition auxiliaryRetrofitBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Retrofit.class), auxiliaryQualifier, auxiliaryRetrofitDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory auxiliaryRetrofitFactory = ObserverFactory.createObserver(auxiliaryRetrofitBean, module, BeanDefinitionKt.indexKey(auxiliaryRetrofitBean.getPrimaryType(), auxiliaryQualifier, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(auxiliaryRetrofitFactory);
        }

        // WrappedPublisherService is declared with Kind.Factory. It goes through
        // SubscriptionHelper.subscribe, and this code does not add it to the eager list, whatever
        // get_createdAtStart returns.
        PublisherModule publisherDefinition = PublisherModule.INSTANCE;
        Kind factory = Kind.Factory;
        BeanDefinition publisherBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WrappedPublisherService.class), null, publisherDefinition, factory, noSecondaryTypes);
        SubscriptionHelper.subscribe(publisherBean, module, BeanDefinitionKt.indexKey(publisherBean.getPrimaryType(), null, rootScope), false);

        // FeedApi, FeedbackApi and PublisherConfigApi are singletons again and follow the same
        // eager-list pattern as the network beans.
        ArticleStoreAccessor feedDefinition = ArticleStoreAccessor.INSTANCE;
        BeanDefinition feedBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FeedApi.class), null, feedDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory feedFactory = ObserverFactory.createObserver(feedBean, module, BeanDefinitionKt.indexKey(feedBean.getPrimaryType(), null, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(feedFactory);
        }

        FormServiceAccessor feedbackDefinition = FormServiceAccessor.INSTANCE;
        BeanDefinition feedbackBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FeedbackApi.class), null, feedbackDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory feedbackFactory = ObserverFactory.createObserver(feedbackBean, module, BeanDefinitionKt.indexKey(feedbackBean.getPrimaryType(), null, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(feedbackFactory);
        }

        AuxiliaryServiceAccessor inputDefinition = AuxiliaryServiceAccessor.INSTANCE;
        BeanDefinition inputBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PublisherConfigApi.class), null, inputDefinition, singleton, noSecondaryTypes);
        SingleInstanceFactory inputFactory = ObserverFactory.createObserver(inputBean, module, BeanDefinitionKt.indexKey(inputBean.getPrimaryType(), null, rootScope), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(inputFactory);
        }

        // From PublisherApi through FeedbackPoster, every bean is Kind.Factory and unqualified.
        // Each type is registered once in this module, so each has a single binding here.
        ServiceFactoryAccessor listingDefinition = ServiceFactoryAccessor.INSTANCE;
        BeanDefinition listingBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PublisherApi.class), null, listingDefinition, factory, noSecondaryTypes);
        SubscriptionHelper.subscribe(listingBean, module, BeanDefinitionKt.indexKey(listingBean.getPrimaryType(), null, rootScope), false);
        ReaderFactory configDefinition = ReaderFactory.INSTANCE;
        BeanDefinition configBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ConfigFileLoader.class), null, configDefinition, factory, noSecondaryTypes);
        SubscriptionHelper.subscribe(configBean, module, BeanDefinitionKt.indexKey(configBean.getPrimaryType(), null, rootScope), false);
        ArticleFactory articlesDefinition = ArticleFactory.INSTANCE;
        BeanDefinition articlesBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(GetArticles.class), null, articlesDefinition, factory, noSecondaryTypes);
        SubscriptionHelper.subscribe(articlesBean, module, BeanDefinitionKt.indexKey(articlesBean.getPrimaryType(), null, rootScope), false);
        LiveArticlesFactory liveArticlesDefinition = LiveArticlesFactory.INSTANCE;
        BeanDefinition liveArticlesBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(GetLiveArticles.class), null, liveArticlesDefinition, factory, noSecondaryTypes);
        SubscriptionHelper.subscribe(liveArticlesBean, module, BeanDefinitionKt.indexKey(liveArticlesBean.getPrimaryType(), null, rootScope), false);
        SingleArticleFactory searchDefinition = SingleArticleFactory.INSTANCE;
        BeanDefinition searchBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(GetArticle.class), null, searchDefinition, factory, noSecondaryTypes);
        SubscriptionHelper.subscribe(searchBean, module, BeanDefinitionKt.indexKey(searchBean.getPrimaryType(), null, rootScope), false);
        // The bound type here is FeedbackRepository. Lookups use that class, not the local
        // variable names.
        ViewModelFactory publisherViewModelDefinition = ViewModelFactory.INSTANCE;
        BeanDefinition publisherViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, publisherViewModelDefinition, factory, noSecondaryTypes);
        SubscriptionHelper.subscribe(publisherViewModelBean, module, BeanDefinitionKt.indexKey(publisherViewModelBean.getPrimaryType(), null, rootScope), false);
        ListFactory listViewModelDefinition = ListFactory.INSTANCE;
        BeanDefinition listViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(JsonServiceSource.class), null, listViewModelDefinition, factory, noSecondaryTypes);
        SubscriptionHelper.subscribe(listViewModelBean, module, BeanDefinitionKt.indexKey(listViewModelBean.getPrimaryType(), null, rootScope), false);
        ContextBundleFactory formViewModelDefinition = ContextBundleFactory.INSTANCE;
        BeanDefinition formViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FeedbackPoster.class), null, formViewModelDefinition, factory, noSecondaryTypes);
        SubscriptionHelper.subscribe(formViewModelBean, module, BeanDefinitionKt.indexKey(formViewModelBean.getPrimaryType(), null, rootScope), false);
        // Unit is returned because the Kotlin module block is a Unit-returning function.
        return Unit.INSTANCE;
    }
}
