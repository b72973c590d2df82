/*
 * Builds the Koin module that wires the database, its DAOs, the use cases and the mappers. One
 * static Module is filled by the AppModuleInit lambda, which ModuleDSLKt.module runs against a new
 * Module. Each block creates a BeanDefinition that pairs a type with the provider lambda that
 * builds it, and stores it under an index key. There are seven singletons first and thirty-five
 * factories after them. Providers such as AccountServiceFactory fetch their dependencies through
 * scope.get only when an instance is requested, so the order of the blocks does not have to follow
 * the dependency graph.
 */
package app.di3;

import app.article.AccountCache;
import app.article.AccountController;
import app.article.AccountSync;
import app.article.DeleteArticle;
import app.article.InsertArticle;
import app.article.SelectArticle;
import app.bookmark.ArticleByIdMapper;
import app.bookmark.ArticlePageMapper;
import app.bookmark.ArticlesMapper;
import app.bookmark.DeleteBookmark;
import app.bookmark.InsertBookmark;
import app.bookmark.LabelArticlesMapper;
import app.bookmark.TopicArticlesMapper;
import app.bookmark.TopicByIdMapper;
import app.bookmark.TopicsMapper;
import app.bookmark.UpdateBookmark;
import app.data2.RemoteSource;
import app.data2.TopicRepositoryAdapter;
import app.di5.ObserverFactory;
import app.di5.SubscriptionHelper;
import app.label.usecase.DeleteLabel;
import app.label.usecase.DeleteLabelConnection;
import app.label.usecase.FilterUseCase;
import app.label.usecase.InsertLabel;
import app.label.usecase.InsertLabelConnection;
import app.label.usecase.MergeUseCase;
import app.label.usecase.SearchUseCase;
import app.label.usecase.SortUseCase;
import app.label.usecase.ValidationUseCase;
import com.alvolio.persistence.AppDatabase;
import app.persistence.dao.ArticleDao;
import app.persistence.dao.LabelConnectionDao;
import app.persistence.dao.LabelDao;
import app.persistence.dao.TopicDao;
import app.persistence.dao.TopicDao2;
import app.persistence.dao.TopicGroupDao;
import app.topic.IsTopicSelected;
import app.topic.ImportTopic;
import app.topic.LocalImporter;
import app.topic.LocalSearchIndex;
import app.topic.LocalStore;
import app.topic.LocalValidator;
import app.topic.SelectTopic;
import app.topic.UpdateTopicsSelected;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.instance.FactoryInstanceFactory;

/**
 * Holds no instance state; the only member is the static appModule that other code loads into
 * Koin.
 */
public final class AppModuleDefinitions {
    /**
     * Built when AppModuleDefinitions is first initialised. The false is createdAtStart, so the
     * eager-instance checks in the singleton blocks below see false and each singleton is created
     * on its first request instead.
     */
    public static final Module appModule = ModuleDSLKt.module(false, AppModuleInit.INSTANCE);

    /* Declares the database singletons and the factories built on them. */
    public static final class AppModuleInit extends Lambda<Unit> implements Function1<Module, Unit> {
        /**
         * Shared instance passed to ModuleDSLKt.module when appModule is built. It has no fields,
         * so reusing one object for the module body is enough.
         */
        public static final AppModuleInit INSTANCE = new AppModuleInit();

        public AppModuleInit() {
            // Arity 1 matches invoke's single Module argument, as Function1 requires.
            super(1);
        }

        @Override // gc.Function1
        public final Unit invoke(Module $this$module) {
            // Runs with the Module being filled as receiver. The check throws before any
            // definition is registered if that receiver is null, so no partly filled module
            // results.
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            Module $this$single$iv = $this$module;
            // First singleton: AppDatabase, built by AppDatabaseProvider. Every other
            // database-backed type below reaches the database through this one definition.
            AppDatabaseProvider appDatabaseProvider = AppDatabaseProvider.INSTANCE;
            Kind secondaryTypes$iv = Kind.Singleton;
            // Every definition in this method uses the root scope qualifier, so all of them live
            // in the root scope and none in a named scope.
            StringQualifier qualifier$iv = ScopeRegistry.Companion.getRootScopeQualifier();
            // The arguments are, in order: scope qualifier, primary type, no name qualifier
            // (null), the provider lambda, the Kind, and an empty list of secondary types. Only a
            // request for exactly AppDatabase therefore finds this definition.
            BeanDefinition<?> definition = new BeanDefinition<>(qualifier$iv, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, appDatabaseProvider, secondaryTypes$iv, EmptyList.INSTANCE);
            Module dsl2 = $this$single$iv;
            StringQualifier qualifier$iv2 = qualifier$iv;
            // The index key joins the primary type's full name, an empty qualifier part and the
            // scope qualifier. For example, for ArticleDao it starts with
            // app.persistence.dao.ArticleDao. Two definitions of the same type and qualifier here
            // would share a key. createObserver returns the SingleInstanceFactory for this
            // definition.
            SingleInstanceFactory module$iv = ObserverFactory.createObserver(definition, dsl2, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, qualifier$iv2), false);
            // Eager creation happens only when the module was built with createdAtStart set.
            // appModule passes false, so this branch adds nothing, as does each later copy of it.
            if (dsl2.get_createdAtStart()) {
                dsl2.getEagerInstances().add(module$iv);
            }
            Module $this$single$iv$iv = $this$module;
            // TopicGroupDao singleton: DatabaseProvider resolves AppDatabase and returns its
            // getSyncDao() result, so this DAO comes from the same database instance as the block
            // above.
            DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
            Kind secondaryTypes$iv2 = Kind.Singleton;
            StringQualifier qualifier$iv3 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition<?> definition$iv = new BeanDefinition<>(qualifier$iv3, Reflection.getOrCreateKotlinClass(TopicGroupDao.class), null, databaseProvider, secondaryTypes$iv2, EmptyList.INSTANCE);
            Module dsl3 = $this$single$iv$iv;
            StringQualifier qualifier$iv4 = qualifier$iv3;
            SingleInstanceFactory module$iv2 = ObserverFactory.createObserver(definition$iv, dsl3, BeanDefinitionKt.indexKey(definition$iv.getPrimaryType(), null, qualifier$iv4), false);
            if (dsl3.get_createdAtStart()) {
                dsl3.getEagerInstances().add(module$iv2);
            }
            Module $this$single$iv$iv2 = $this$module;
            // TopicDao2 singleton from DatabaseSessionProvider. ImportTopic later receives it
            // together with AppDatabase and TopicGroupDao.
            DatabaseSessionProvider databaseSessionProvider = DatabaseSessionProvider.INSTANCE;
            Kind secondaryTypes$iv3 = Kind.Singleton;
            StringQualifier qualifier$iv5 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition<?> definition$iv2 = new BeanDefinition<>(qualifier$iv5, Reflection.getOrCreateKotlinClass(TopicDao2.class), null, databaseSessionProvider, secondaryTypes$iv3, EmptyList.INSTANCE);
            Module dsl4 = $this$single$iv$iv2;
            StringQualifier qualifier$iv6 = qualifier$iv5;
            SingleInstanceFactory module$iv3 = ObserverFactory.createObserver(definition$iv2, dsl4, BeanDefinitionKt.indexKey(definition$iv2.getPrimaryType(), null, qualifier$iv6), false);
            if (dsl4.get_createdAtStart()) {
                dsl4.getEagerInstances().add(module$iv3);
            }
            Module $this$single$iv$iv3 = $this$module;
            // ArticleDao singleton from OfflineDaoProvider. AccountServiceFactory injects this one
            // instance into every AccountController it builds.
            OfflineDaoProvider offlineDaoProvider = OfflineDaoProvider.INSTANCE;
            Kind secondaryTypes$iv4 = Kind.Singleton;
            StringQualifier qualifier$iv7 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition<?> definition$iv3 = new BeanDefinition<>(qualifier$iv7, Reflection.getOrCreateKotlinClass(ArticleDao.class), null, offlineDaoProvider, secondaryTypes$iv4, EmptyList.INSTANCE);
            Module dsl5 = $this$single$iv$iv3;
            StringQualifier qualifier$iv8 = qualifier$iv7;
            SingleInstanceFactory module$iv4 = ObserverFactory.createObserver(definition$iv3, dsl5, BeanDefinitionKt.indexKey(definition$iv3.getPrimaryType(), null, qualifier$iv8), false);
            if (dsl5.get_createdAtStart()) {
                dsl5.getEagerInstances().add(module$iv4);
            }
            Module $this$single$iv$iv4 = $this$module;
            // LabelDao singleton from SyncDaoProvider. InsertLabel, DeleteLabel, MergeUseCase,
            // SortUseCase and ValidationUseCase all receive this same instance.
            SyncDaoProvider syncDaoProvider = SyncDaoProvider.INSTANCE;
            Kind secondaryTypes$iv5 = Kind.Singleton;
            StringQualifier qualifier$iv9 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition<?> definition$iv4 = new BeanDefinition<>(qualifier$iv9, Reflection.getOrCreateKotlinClass(LabelDao.class), null, syncDaoProvider, secondaryTypes$iv5, EmptyList.INSTANCE);
            Module dsl6 = $this$single$iv$iv4;
            StringQualifier qualifier$iv10 = qualifier$iv9;
            SingleInstanceFactory module$iv5 = ObserverFactory.createObserver(definition$iv4, dsl6, BeanDefinitionKt.indexKey(definition$iv4.getPrimaryType(), null, qualifier$iv10), false);
            if (dsl6.get_createdAtStart()) {
                dsl6.getEagerInstances().add(module$iv5);
            }
            Module $this$single$iv$iv5 = $this$module;
            // LabelConnectionDao singleton from SessionDaoProvider. InsertLabelConnection,
            // DeleteLabelConnection, FilterUseCase and SearchUseCase all share it.
            SessionDaoProvider sessionDaoProvider = SessionDaoProvider.INSTANCE;
            Kind secondaryTypes$iv6 = Kind.Singleton;
            StringQualifier qualifier$iv11 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition<?> definition$iv5 = new BeanDefinition<>(qualifier$iv11, Reflection.getOrCreateKotlinClass(LabelConnectionDao.class), null, sessionDaoProvider, secondaryTypes$iv6, EmptyList.INSTANCE);
            Module dsl7 = $this$single$iv$iv5;
            StringQualifier qualifier$iv12 = qualifier$iv11;
            SingleInstanceFactory module$iv6 = ObserverFactory.createObserver(definition$iv5, dsl7, BeanDefinitionKt.indexKey(definition$iv5.getPrimaryType(), null, qualifier$iv12), false);
            if (dsl7.get_createdAtStart()) {
                dsl7.getEagerInstances().add(module$iv6);
            }
            Module $this$single$iv$iv6 = $this$module;
            // TopicDao singleton from UserDaoProvider, later injected into InsertBookmark by
            // ApiMapperFactory.
            UserDaoProvider userDaoProvider = UserDaoProvider.INSTANCE;
            Kind secondaryTypes$iv7 = Kind.Singleton;
            StringQualifier qualifier$iv13 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition<?> definition$iv6 = new BeanDefinition<>(qualifier$iv13, Reflection.getOrCreateKotlinClass(TopicDao.class), null, userDaoProvider, secondaryTypes$iv7, EmptyList.INSTANCE);
            Module dsl8 = $this$single$iv$iv6;
            // Here the scope qualifier goes straight into indexKey without being copied into a
            // second variable first, which yields the same key as in the other blocks.
            SingleInstanceFactory module$iv7 = ObserverFactory.createObserver(definition$iv6, dsl8, BeanDefinitionKt.indexKey(definition$iv6.getPrimaryType(), null, qualifier$iv13), false);
            if (dsl8.get_createdAtStart()) {
                dsl8.getEagerInstances().add(module$iv7);
            }
            // The factory definitions start here. With Kind.Factory, Koin runs the provider on
            // every request, so each get returns a new LocalStore built by ConfigClientProvider.
            Module $this$factory$iv = $this$module;
            ConfigClientProvider configClientProvider = ConfigClientProvider.INSTANCE;
            Kind secondaryTypes$iv8 = Kind.Factory;
            StringQualifier qualifier$iv14 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv7 = new BeanDefinition(qualifier$iv14, Reflection.getOrCreateKotlinClass(LocalStore.class), null, configClientProvider, secondaryTypes$iv8, EmptyList.INSTANCE);
            Module dsl9 = $this$factory$iv;
            // Factories are handed to SubscriptionHelper.subscribe with the same key form as the
            // singletons. These blocks never check createdAtStart, so none of them is built
            // eagerly.
            SubscriptionHelper.subscribe(definition$iv7, dsl9, BeanDefinitionKt.indexKey(definition$iv7.getPrimaryType(), null, qualifier$iv14), false);
            Module $this$factory$iv2 = $this$module;
            // ImportTopic factory from LocalItemSourceFactory. That provider needs AppDatabase,
            // TopicGroupDao and TopicDao2 from the singletons above. If one is absent, the failure
            // comes at request time, not while this module is built.
            LocalItemSourceFactory localItemSourceFactory = LocalItemSourceFactory.INSTANCE;
            Kind secondaryTypes$iv9 = Kind.Factory;
            StringQualifier qualifier$iv15 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv8 = new BeanDefinition(qualifier$iv15, Reflection.getOrCreateKotlinClass(ImportTopic.class), null, localItemSourceFactory, secondaryTypes$iv9, EmptyList.INSTANCE);
            Module dsl10 = $this$factory$iv2;
            SubscriptionHelper.subscribe(definition$iv8, dsl10, BeanDefinitionKt.indexKey(definition$iv8.getPrimaryType(), null, qualifier$iv15), false);
            Module $this$factory$iv3 = $this$module;
            // TopicRepositoryAdapter factory, built anew on each request by
            // ArticleRepositoryProvider.
            ArticleRepositoryProvider articleRepositoryProvider = ArticleRepositoryProvider.INSTANCE;
            Kind secondaryTypes$iv10 = Kind.Factory;
            StringQualifier qualifier$iv16 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv9 = new BeanDefinition(qualifier$iv16, Reflection.getOrCreateKotlinClass(TopicRepositoryAdapter.class), null, articleRepositoryProvider, secondaryTypes$iv10, EmptyList.INSTANCE);
            Module dsl11 = $this$factory$iv3;
            SubscriptionHelper.subscribe(definition$iv9, dsl11, BeanDefinitionKt.indexKey(definition$iv9.getPrimaryType(), null, qualifier$iv16), false);
            Module $this$factory$iv4 = $this$module;
            // LocalValidator factory built by ServiceClientProvider; each request gets a separate
            // LocalValidator.
            ServiceClientProvider serviceClientProvider = ServiceClientProvider.INSTANCE;
            Kind secondaryTypes$iv11 = Kind.Factory;
            StringQualifier qualifier$iv17 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv10 = new BeanDefinition(qualifier$iv17, Reflection.getOrCreateKotlinClass(LocalValidator.class), null, serviceClientProvider, secondaryTypes$iv11, EmptyList.INSTANCE);
            Module dsl12 = $this$factory$iv4;
            SubscriptionHelper.subscribe(definition$iv10, dsl12, BeanDefinitionKt.indexKey(definition$iv10.getPrimaryType(), null, qualifier$iv17), false);
            Module $this$factory$iv5 = $this$module;
            // SelectTopic factory built by ClientProvider, registered under the root scope like
            // the rest.
            ClientProvider clientProvider = ClientProvider.INSTANCE;
            Kind secondaryTypes$iv12 = Kind.Factory;
            StringQualifier qualifier$iv18 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv11 = new BeanDefinition(qualifier$iv18, Reflection.getOrCreateKotlinClass(SelectTopic.class), null, clientProvider, secondaryTypes$iv12, EmptyList.INSTANCE);
            Module dsl13 = $this$factory$iv5;
            SubscriptionHelper.subscribe(definition$iv11, dsl13, BeanDefinitionKt.indexKey(definition$iv11.getPrimaryType(), null, qualifier$iv18), false);
            Module $this$factory$iv6 = $this$module;
            // LocalImporter factory built by SyncClientProvider.
            SyncClientProvider syncClientProvider = SyncClientProvider.INSTANCE;
            Kind secondaryTypes$iv13 = Kind.Factory;
            StringQualifier qualifier$iv19 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv12 = new BeanDefinition(qualifier$iv19, Reflection.getOrCreateKotlinClass(LocalImporter.class), null, syncClientProvider, secondaryTypes$iv13, EmptyList.INSTANCE);
            Module dsl14 = $this$factory$iv6;
            SubscriptionHelper.subscribe(definition$iv12, dsl14, BeanDefinitionKt.indexKey(definition$iv12.getPrimaryType(), null, qualifier$iv19), false);
            Module $this$factory$iv7 = $this$module;
            // LocalSearchIndex factory built by ItemClientProvider; no qualifier, so a plain get
            // of LocalSearchIndex finds it.
            ItemClientProvider itemClientProvider = ItemClientProvider.INSTANCE;
            Kind secondaryTypes$iv14 = Kind.Factory;
            StringQualifier qualifier$iv20 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv13 = new BeanDefinition(qualifier$iv20, Reflection.getOrCreateKotlinClass(LocalSearchIndex.class), null, itemClientProvider, secondaryTypes$iv14, EmptyList.INSTANCE);
            Module dsl15 = $this$factory$iv7;
            SubscriptionHelper.subscribe(definition$iv13, dsl15, BeanDefinitionKt.indexKey(definition$iv13.getPrimaryType(), null, qualifier$iv20), false);
            Module $this$factory$iv8 = $this$module;
            // RemoteSource factory built by ArticleSourceProvider.
            ArticleSourceProvider articleSourceProvider = ArticleSourceProvider.INSTANCE;
            Kind secondaryTypes$iv15 = Kind.Factory;
            StringQualifier qualifier$iv21 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv14 = new BeanDefinition(qualifier$iv21, Reflection.getOrCreateKotlinClass(RemoteSource.class), null, articleSourceProvider, secondaryTypes$iv15, EmptyList.INSTANCE);
            Module dsl16 = $this$factory$iv8;
            SubscriptionHelper.subscribe(definition$iv14, dsl16, BeanDefinitionKt.indexKey(definition$iv14.getPrimaryType(), null, qualifier$iv21), false);
            Module $this$factory$iv9 = $this$module;
            // IsTopicSelected factory built by RemoteClientProvider.
            RemoteClientProvider remoteClientProvider = RemoteClientProvider.INSTANCE;
            Kind secondaryTypes$iv16 = Kind.Factory;
            StringQualifier qualifier$iv22 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv15 = new BeanDefinition(qualifier$iv22, Reflection.getOrCreateKotlinClass(IsTopicSelected.class), null, remoteClientProvider, secondaryTypes$iv16, EmptyList.INSTANCE);
            Module dsl17 = $this$factory$iv9;
            SubscriptionHelper.subscribe(definition$iv15, dsl17, BeanDefinitionKt.indexKey(definition$iv15.getPrimaryType(), null, qualifier$iv22), false);
            Module $this$factory$iv10 = $this$module;
            // UpdateTopicsSelected factory built by TopicSourceProvider.
            TopicSourceProvider topicSourceProvider = TopicSourceProvider.INSTANCE;
            Kind secondaryTypes$iv17 = Kind.Factory;
            StringQualifier qualifier$iv23 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv16 = new BeanDefinition(qualifier$iv23, Reflection.getOrCreateKotlinClass(UpdateTopicsSelected.class), null, topicSourceProvider, secondaryTypes$iv17, EmptyList.INSTANCE);
            Module dsl18 = $this$factory$iv10;
            SubscriptionHelper.subscribe(definition$iv16, dsl18, BeanDefinitionKt.indexKey(definition$iv16.getPrimaryType(), null, qualifier$iv23), false);
            Module $this$factory$iv11 = $this$module;
            // DeleteArticle factory built by ApiProvider.
            ApiProvider apiProvider = ApiProvider.INSTANCE;
            Kind secondaryTypes$iv18 = Kind.Factory;
            StringQualifier qualifier$iv24 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv17 = new BeanDefinition(qualifier$iv24, Reflection.getOrCreateKotlinClass(DeleteArticle.class), null, apiProvider, secondaryTypes$iv18, EmptyList.INSTANCE);
            Module dsl19 = $this$factory$iv11;
            SubscriptionHelper.subscribe(definition$iv17, dsl19, BeanDefinitionKt.indexKey(definition$iv17.getPrimaryType(), null, qualifier$iv24), false);
            Module $this$factory$iv12 = $this$module;
            // AccountCache factory built by ApiClientProvider. Because it is a factory, no state
            // in one AccountCache object is shared with the next one requested.
            ApiClientProvider apiClientProvider = ApiClientProvider.INSTANCE;
            Kind secondaryTypes$iv19 = Kind.Factory;
            StringQualifier qualifier$iv25 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv18 = new BeanDefinition(qualifier$iv25, Reflection.getOrCreateKotlinClass(AccountCache.class), null, apiClientProvider, secondaryTypes$iv19, EmptyList.INSTANCE);
            Module dsl20 = $this$factory$iv12;
            SubscriptionHelper.subscribe(definition$iv18, dsl20, BeanDefinitionKt.indexKey(definition$iv18.getPrimaryType(), null, qualifier$iv25), false);
            Module $this$factory$iv13 = $this$module;
            // AccountSync factory built by ApiServiceProvider.
            ApiServiceProvider apiServiceProvider = ApiServiceProvider.INSTANCE;
            Kind secondaryTypes$iv20 = Kind.Factory;
            StringQualifier qualifier$iv26 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv19 = new BeanDefinition(qualifier$iv26, Reflection.getOrCreateKotlinClass(AccountSync.class), null, apiServiceProvider, secondaryTypes$iv20, EmptyList.INSTANCE);
            Module dsl21 = $this$factory$iv13;
            SubscriptionHelper.subscribe(definition$iv19, dsl21, BeanDefinitionKt.indexKey(definition$iv19.getPrimaryType(), null, qualifier$iv26), false);
            Module $this$factory$iv14 = $this$module;
            // SelectArticle factory from ApiStoreProvider. AccountServiceFactory resolves it for
            // each AccountController, so every controller gets its own SelectArticle.
            ApiStoreProvider apiStoreProvider = ApiStoreProvider.INSTANCE;
            Kind secondaryTypes$iv21 = Kind.Factory;
            StringQualifier qualifier$iv27 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv20 = new BeanDefinition(qualifier$iv27, Reflection.getOrCreateKotlinClass(SelectArticle.class), null, apiStoreProvider, secondaryTypes$iv21, EmptyList.INSTANCE);
            Module dsl22 = $this$factory$iv14;
            SubscriptionHelper.subscribe(definition$iv20, dsl22, BeanDefinitionKt.indexKey(definition$iv20.getPrimaryType(), null, qualifier$iv27), false);
            Module $this$factory$iv15 = $this$module;
            // InsertArticle factory built by RemoteStoreProvider.
            RemoteStoreProvider remoteStoreProvider = RemoteStoreProvider.INSTANCE;
            Kind secondaryTypes$iv22 = Kind.Factory;
            StringQualifier qualifier$iv28 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv21 = new BeanDefinition(qualifier$iv28, Reflection.getOrCreateKotlinClass(InsertArticle.class), null, remoteStoreProvider, secondaryTypes$iv22, EmptyList.INSTANCE);
            Module dsl23 = $this$factory$iv15;
            SubscriptionHelper.subscribe(definition$iv21, dsl23, BeanDefinitionKt.indexKey(definition$iv21.getPrimaryType(), null, qualifier$iv28), false);
            Module $this$factory$iv16 = $this$module;
            // AccountController factory from AccountServiceFactory. Each new controller combines
            // the shared ArticleDao singleton with a newly built SelectArticle, so both of those
            // definitions must be present when a controller is requested.
            AccountServiceFactory accountServiceFactory = AccountServiceFactory.INSTANCE;
            Kind secondaryTypes$iv23 = Kind.Factory;
            StringQualifier qualifier$iv29 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv22 = new BeanDefinition(qualifier$iv29, Reflection.getOrCreateKotlinClass(AccountController.class), null, accountServiceFactory, secondaryTypes$iv23, EmptyList.INSTANCE);
            Module dsl24 = $this$factory$iv16;
            SubscriptionHelper.subscribe(definition$iv22, dsl24, BeanDefinitionKt.indexKey(definition$iv22.getPrimaryType(), null, qualifier$iv29), false);
            Module $this$factory$iv17 = $this$module;
            // DeleteLabel factory from SyncUseCaseFactory, which passes in the LabelDao singleton.
            SyncUseCaseFactory syncUseCaseFactory = SyncUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv24 = Kind.Factory;
            StringQualifier qualifier$iv30 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv23 = new BeanDefinition(qualifier$iv30, Reflection.getOrCreateKotlinClass(DeleteLabel.class), null, syncUseCaseFactory, secondaryTypes$iv24, EmptyList.INSTANCE);
            Module dsl25 = $this$factory$iv17;
            SubscriptionHelper.subscribe(definition$iv23, dsl25, BeanDefinitionKt.indexKey(definition$iv23.getPrimaryType(), null, qualifier$iv30), false);
            Module $this$factory$iv18 = $this$module;
            // DeleteLabelConnection factory from ExportUseCaseFactory, which passes in the
            // LabelConnectionDao singleton.
            ExportUseCaseFactory exportUseCaseFactory = ExportUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv25 = Kind.Factory;
            StringQualifier qualifier$iv31 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv24 = new BeanDefinition(qualifier$iv31, Reflection.getOrCreateKotlinClass(DeleteLabelConnection.class), null, exportUseCaseFactory, secondaryTypes$iv25, EmptyList.INSTANCE);
            Module dsl26 = $this$factory$iv18;
            SubscriptionHelper.subscribe(definition$iv24, dsl26, BeanDefinitionKt.indexKey(definition$iv24.getPrimaryType(), null, qualifier$iv31), false);
            Module $this$factory$iv19 = $this$module;
            // InsertLabel factory from ImportUseCaseFactory, built on the LabelDao singleton.
            ImportUseCaseFactory importUseCaseFactory = ImportUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv26 = Kind.Factory;
            StringQualifier qualifier$iv32 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv25 = new BeanDefinition(qualifier$iv32, Reflection.getOrCreateKotlinClass(InsertLabel.class), null, importUseCaseFactory, secondaryTypes$iv26, EmptyList.INSTANCE);
            Module dsl27 = $this$factory$iv19;
            SubscriptionHelper.subscribe(definition$iv25, dsl27, BeanDefinitionKt.indexKey(definition$iv25.getPrimaryType(), null, qualifier$iv32), false);
            Module $this$factory$iv20 = $this$module;
            // InsertLabelConnection factory from CacheUseCaseFactory, built on the
            // LabelConnectionDao singleton.
            CacheUseCaseFactory cacheUseCaseFactory = CacheUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv27 = Kind.Factory;
            StringQualifier qualifier$iv33 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv26 = new BeanDefinition(qualifier$iv33, Reflection.getOrCreateKotlinClass(InsertLabelConnection.class), null, cacheUseCaseFactory, secondaryTypes$iv27, EmptyList.INSTANCE);
            Module dsl28 = $this$factory$iv20;
            SubscriptionHelper.subscribe(definition$iv26, dsl28, BeanDefinitionKt.indexKey(definition$iv26.getPrimaryType(), null, qualifier$iv33), false);
            Module $this$factory$iv21 = $this$module;
            // ValidationUseCase factory from ValidationUseCaseFactory, built on the LabelDao
            // singleton.
            ValidationUseCaseFactory validationUseCaseFactory = ValidationUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv28 = Kind.Factory;
            StringQualifier qualifier$iv34 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv27 = new BeanDefinition(qualifier$iv34, Reflection.getOrCreateKotlinClass(ValidationUseCase.class), null, validationUseCaseFactory, secondaryTypes$iv28, EmptyList.INSTANCE);
            Module dsl29 = $this$factory$iv21;
            SubscriptionHelper.subscribe(definition$iv27, dsl29, BeanDefinitionKt.indexKey(definition$iv27.getPrimaryType(), null, qualifier$iv34), false);
            Module $this$factory$iv22 = $this$module;
            // SearchUseCase factory from SearchUseCaseFactory, built on the LabelConnectionDao
            // singleton.
            SearchUseCaseFactory searchUseCaseFactory = SearchUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv29 = Kind.Factory;
            StringQualifier qualifier$iv35 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv28 = new BeanDefinition(qualifier$iv35, Reflection.getOrCreateKotlinClass(SearchUseCase.class), null, searchUseCaseFactory, secondaryTypes$iv29, EmptyList.INSTANCE);
            Module dsl30 = $this$factory$iv22;
            SubscriptionHelper.subscribe(definition$iv28, dsl30, BeanDefinitionKt.indexKey(definition$iv28.getPrimaryType(), null, qualifier$iv35), false);
            Module $this$factory$iv23 = $this$module;
            // SortUseCase factory from SortUseCaseFactory, built on the LabelDao singleton.
            SortUseCaseFactory sortUseCaseFactory = SortUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv30 = Kind.Factory;
            StringQualifier qualifier$iv36 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv29 = new BeanDefinition(qualifier$iv36, Reflection.getOrCreateKotlinClass(SortUseCase.class), null, sortUseCaseFactory, secondaryTypes$iv30, EmptyList.INSTANCE);
            Module dsl31 = $this$factory$iv23;
            SubscriptionHelper.subscribe(definition$iv29, dsl31, BeanDefinitionKt.indexKey(definition$iv29.getPrimaryType(), null, qualifier$iv36), false);
            Module $this$factory$iv24 = $this$module;
            // MergeUseCase factory from MergeUseCaseFactory, built on the LabelDao singleton.
            MergeUseCaseFactory mergeUseCaseFactory = MergeUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv31 = Kind.Factory;
            StringQualifier qualifier$iv37 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv30 = new BeanDefinition(qualifier$iv37, Reflection.getOrCreateKotlinClass(MergeUseCase.class), null, mergeUseCaseFactory, secondaryTypes$iv31, EmptyList.INSTANCE);
            Module dsl32 = $this$factory$iv24;
            SubscriptionHelper.subscribe(definition$iv30, dsl32, BeanDefinitionKt.indexKey(definition$iv30.getPrimaryType(), null, qualifier$iv37), false);
            Module $this$factory$iv25 = $this$module;
            // FilterUseCase factory from FilterUseCaseFactory, built on the LabelConnectionDao
            // singleton.
            FilterUseCaseFactory filterUseCaseFactory = FilterUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv32 = Kind.Factory;
            StringQualifier qualifier$iv38 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv31 = new BeanDefinition(qualifier$iv38, Reflection.getOrCreateKotlinClass(FilterUseCase.class), null, filterUseCaseFactory, secondaryTypes$iv32, EmptyList.INSTANCE);
            Module dsl33 = $this$factory$iv25;
            SubscriptionHelper.subscribe(definition$iv31, dsl33, BeanDefinitionKt.indexKey(definition$iv31.getPrimaryType(), null, qualifier$iv38), false);
            Module $this$factory$iv26 = $this$module;
            // InsertBookmark factory from ApiMapperFactory, built on the TopicDao singleton. This
            // is the last definition whose provider code appears among these files.
            ApiMapperFactory apiMapperFactory = ApiMapperFactory.INSTANCE;
            Kind secondaryTypes$iv33 = Kind.Factory;
            StringQualifier qualifier$iv39 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv32 = new BeanDefinition(qualifier$iv39, Reflection.getOrCreateKotlinClass(InsertBookmark.class), null, apiMapperFactory, secondaryTypes$iv33, EmptyList.INSTANCE);
            Module dsl34 = $this$factory$iv26;
            SubscriptionHelper.subscribe(definition$iv32, dsl34, BeanDefinitionKt.indexKey(definition$iv32.getPrimaryType(), null, qualifier$iv39), false);
            Module $this$factory$iv27 = $this$module;
            // ArticleByIdMapper factory built by CacheStoreProvider.
            CacheStoreProvider cacheStoreProvider = CacheStoreProvider.INSTANCE;
            Kind secondaryTypes$iv34 = Kind.Factory;
            StringQualifier qualifier$iv40 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv33 = new BeanDefinition(qualifier$iv40, Reflection.getOrCreateKotlinClass(ArticleByIdMapper.class), null, cacheStoreProvider, secondaryTypes$iv34, EmptyList.INSTANCE);
            Module dsl35 = $this$factory$iv27;
            SubscriptionHelper.subscribe(definition$iv33, dsl35, BeanDefinitionKt.indexKey(definition$iv33.getPrimaryType(), null, qualifier$iv40), false);
            Module $this$factory$iv28 = $this$module;
            // UpdateBookmark factory built by DaoAdapterProvider. It is the last of the
            // twenty-eight definitions passed to SubscriptionHelper.subscribe.
            DaoAdapterProvider daoAdapterProvider = DaoAdapterProvider.INSTANCE;
            Kind secondaryTypes$iv35 = Kind.Factory;
            StringQualifier qualifier$iv41 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv34 = new BeanDefinition(qualifier$iv41, Reflection.getOrCreateKotlinClass(UpdateBookmark.class), null, daoAdapterProvider, secondaryTypes$iv35, EmptyList.INSTANCE);
            Module dsl36 = $this$factory$iv28;
            SubscriptionHelper.subscribe(definition$iv34, dsl36, BeanDefinitionKt.indexKey(definition$iv34.getPrimaryType(), null, qualifier$iv41), false);
            Module $this$factory$iv29 = $this$module;
            // DeleteBookmark factory built by StoreProvider.
            StoreProvider storeProvider = StoreProvider.INSTANCE;
            Kind secondaryTypes$iv36 = Kind.Factory;
            StringQualifier qualifier$iv42 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv35 = new BeanDefinition(qualifier$iv42, Reflection.getOrCreateKotlinClass(DeleteBookmark.class), null, storeProvider, secondaryTypes$iv36, EmptyList.INSTANCE);
            Module dsl37 = $this$factory$iv29;
            // From DeleteBookmark onward, each definition is registered by calling Module.saveMapping with
            // a FactoryInstanceFactory instead of SubscriptionHelper.subscribe. Every remaining block
            // passes the same false and 4.
            dsl37.saveMapping(BeanDefinitionKt.indexKey(definition$iv35.getPrimaryType(), null, qualifier$iv42), new FactoryInstanceFactory(definition$iv35), false);
            Module $this$factory$iv30 = $this$module;
            // ArticlesMapper factory built by ListStoreProvider, stored through saveMapping like
            // DeleteBookmark.
            ListStoreProvider listStoreProvider = ListStoreProvider.INSTANCE;
            Kind secondaryTypes$iv37 = Kind.Factory;
            StringQualifier qualifier$iv43 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv36 = new BeanDefinition(qualifier$iv43, Reflection.getOrCreateKotlinClass(ArticlesMapper.class), null, listStoreProvider, secondaryTypes$iv37, EmptyList.INSTANCE);
            Module dsl38 = $this$factory$iv30;
            dsl38.saveMapping(BeanDefinitionKt.indexKey(definition$iv36.getPrimaryType(), null, qualifier$iv43), new FactoryInstanceFactory(definition$iv36), false);
            Module $this$factory$iv31 = $this$module;
            // TopicByIdMapper factory built by ItemStoreProvider.
            ItemStoreProvider itemStoreProvider = ItemStoreProvider.INSTANCE;
            Kind secondaryTypes$iv38 = Kind.Factory;
            StringQualifier qualifier$iv44 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv37 = new BeanDefinition(qualifier$iv44, Reflection.getOrCreateKotlinClass(TopicByIdMapper.class), null, itemStoreProvider, secondaryTypes$iv38, EmptyList.INSTANCE);
            Module dsl39 = $this$factory$iv31;
            dsl39.saveMapping(BeanDefinitionKt.indexKey(definition$iv37.getPrimaryType(), null, qualifier$iv44), new FactoryInstanceFactory(definition$iv37), false);
            Module $this$factory$iv32 = $this$module;
            // ArticlePageMapper factory built by MediaStoreProvider.
            MediaStoreProvider mediaStoreProvider = MediaStoreProvider.INSTANCE;
            Kind secondaryTypes$iv39 = Kind.Factory;
            StringQualifier qualifier$iv45 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv38 = new BeanDefinition(qualifier$iv45, Reflection.getOrCreateKotlinClass(ArticlePageMapper.class), null, mediaStoreProvider, secondaryTypes$iv39, EmptyList.INSTANCE);
            Module dsl40 = $this$factory$iv32;
            dsl40.saveMapping(BeanDefinitionKt.indexKey(definition$iv38.getPrimaryType(), null, qualifier$iv45), new FactoryInstanceFactory(definition$iv38), false);
            Module $this$factory$iv33 = $this$module;
            // TopicArticlesMapper factory built by TopicStoreProvider.
            TopicStoreProvider topicStoreProvider = TopicStoreProvider.INSTANCE;
            Kind secondaryTypes$iv40 = Kind.Factory;
            StringQualifier qualifier$iv46 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv39 = new BeanDefinition(qualifier$iv46, Reflection.getOrCreateKotlinClass(TopicArticlesMapper.class), null, topicStoreProvider, secondaryTypes$iv40, EmptyList.INSTANCE);
            Module dsl41 = $this$factory$iv33;
            dsl41.saveMapping(BeanDefinitionKt.indexKey(definition$iv39.getPrimaryType(), null, qualifier$iv46), new FactoryInstanceFactory(definition$iv39), false);
            Module $this$factory$iv34 = $this$module;
            // LabelArticlesMapper factory built by TopicCacheProvider.
            TopicCacheProvider topicCacheProvider = TopicCacheProvider.INSTANCE;
            Kind secondaryTypes$iv41 = Kind.Factory;
            StringQualifier qualifier$iv47 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv40 = new BeanDefinition(qualifier$iv47, Reflection.getOrCreateKotlinClass(LabelArticlesMapper.class), null, topicCacheProvider, secondaryTypes$iv41, EmptyList.INSTANCE);
            Module dsl42 = $this$factory$iv34;
            dsl42.saveMapping(BeanDefinitionKt.indexKey(definition$iv40.getPrimaryType(), null, qualifier$iv47), new FactoryInstanceFactory(definition$iv40), false);
            Module $this$factory$iv35 = $this$module;
            // TopicsMapper factory built by SettingsStoreProvider; it is the final definition.
            SettingsStoreProvider settingsStoreProvider = SettingsStoreProvider.INSTANCE;
            Kind secondaryTypes$iv42 = Kind.Factory;
            StringQualifier qualifier$iv48 = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definition$iv41 = new BeanDefinition(qualifier$iv48, Reflection.getOrCreateKotlinClass(TopicsMapper.class), null, settingsStoreProvider, secondaryTypes$iv42, EmptyList.INSTANCE);
            Module dsl43 = $this$factory$iv35;
            dsl43.saveMapping(BeanDefinitionKt.indexKey(definition$iv41.getPrimaryType(), null, qualifier$iv48), new FactoryInstanceFactory(definition$iv41), false);
            // The lambda is used only for its effect on the receiver. By now 42 definitions have
            // been handed to the module: 7 singletons and 35 factories.
            return Unit.INSTANCE;
        }
    }
}
