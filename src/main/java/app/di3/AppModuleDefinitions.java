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
import gc.Function1;
import h8.Intrinsics;
import util.Lambda;
import util.Reflection;
import pf.BeanDefinition;
import pf.Kind;
import tf.Module;
import vb.Unit;
import wb.EmptyList;

public final class AppModuleDefinitions {
    /**
     * Built once, when AppModuleDefinitions is first loaded. Every definition in it is declared by
     * AppModuleInit.invoke, so a new type must be added there to become resolvable through this
     * module.
     */
    public static final Module appModule = se.b_2.m(false, AppModuleInit.INSTANCE, 1);

    /* Declares the database singletons and the factories built on them. */
    public static final class AppModuleInit extends Lambda implements Function1<Module, Unit> {
        /**
         * Stateless, so one shared instance is enough; it is the initializer handed to the module
         * builder above.
         */
        public static final AppModuleInit INSTANCE = new AppModuleInit();

        public AppModuleInit() {
            super(1);
        }

        /**
         * Each block repeats the same steps: take a provider INSTANCE, choose a Kind, wrap both in
         * a BeanDefinition for the provided class, then register it on $this$module.
         */
        @Override // gc.Function1
        public final Unit invoke(Module $this$module) {
            // A null module is rejected here, before any definition is created, so a failed call
            // registers nothing.
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            // Every Module local below is an alias of $this$module, so all registrations land in
            // the same module.
            Module $this$single$iv = $this$module;
            AppDatabaseProvider appDatabaseProvider = AppDatabaseProvider.INSTANCE;
            // Despite its name, secondaryTypes$iv holds the Kind. Singleton means the provider
            // runs once, and the same AppDatabase is handed to every later resolution, including
            // the DAO providers.
            Kind secondaryTypes$iv = Kind.Singleton;
            vf.b_2 qualifier$iv = wf.a_2.f;
            // DatabaseProvider resolves AppDatabase from the scope to get TopicGroupDao. That DAO,
            // and ImportTopic, depend on this definition.
            BeanDefinition<?> definition = new BeanDefinition<>(qualifier$iv, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, appDatabaseProvider, secondaryTypes$iv, EmptyList.INSTANCE);
            Module dsl2 = $this$single$iv;
            vf.b_2 qualifier$iv2 = qualifier$iv;
            rf.c_2 module$iv = ObserverFactory.createObserver(definition, dsl2, le.t_2.p(definition.b, null, qualifier$iv2), false);
            if (dsl2.a) {
                dsl2.b.add(module$iv);
            }
            Module $this$single$iv$iv = $this$module;
            DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
            Kind secondaryTypes$iv2 = Kind.Singleton;
            vf.b_2 qualifier$iv3 = wf.a_2.f;
            // TopicGroupDao is taken from AppDatabase.getSyncDao() by DatabaseProvider. Keeping it
            // a singleton means that call runs once and ImportTopic always receives the same DAO.
            BeanDefinition<?> definition$iv = new BeanDefinition<>(qualifier$iv3, Reflection.getOrCreateKotlinClass(TopicGroupDao.class), null, databaseProvider, secondaryTypes$iv2, EmptyList.INSTANCE);
            Module dsl3 = $this$single$iv$iv;
            vf.b_2 qualifier$iv4 = qualifier$iv3;
            rf.c_2 module$iv2 = ObserverFactory.createObserver(definition$iv, dsl3, le.t_2.p(definition$iv.b, null, qualifier$iv4), false);
            if (dsl3.a) {
                dsl3.b.add(module$iv2);
            }
            Module $this$single$iv$iv2 = $this$module;
            DatabaseSessionProvider databaseSessionProvider = DatabaseSessionProvider.INSTANCE;
            Kind secondaryTypes$iv3 = Kind.Singleton;
            vf.b_2 qualifier$iv5 = wf.a_2.f;
            // TopicDao2 singleton. ImportTopic resolves it together with AppDatabase and
            // TopicGroupDao, so all three must stay declared for ImportTopic to be built.
            BeanDefinition<?> definition$iv2 = new BeanDefinition<>(qualifier$iv5, Reflection.getOrCreateKotlinClass(TopicDao2.class), null, databaseSessionProvider, secondaryTypes$iv3, EmptyList.INSTANCE);
            Module dsl4 = $this$single$iv$iv2;
            vf.b_2 qualifier$iv6 = qualifier$iv5;
            rf.c_2 module$iv3 = ObserverFactory.createObserver(definition$iv2, dsl4, le.t_2.p(definition$iv2.b, null, qualifier$iv6), false);
            if (dsl4.a) {
                dsl4.b.add(module$iv3);
            }
            Module $this$single$iv$iv3 = $this$module;
            OfflineDaoProvider offlineDaoProvider = OfflineDaoProvider.INSTANCE;
            Kind secondaryTypes$iv4 = Kind.Singleton;
            vf.b_2 qualifier$iv7 = wf.a_2.f;
            // ArticleDao singleton. AccountController is a factory, but each new controller still
            // receives this one shared ArticleDao.
            BeanDefinition<?> definition$iv3 = new BeanDefinition<>(qualifier$iv7, Reflection.getOrCreateKotlinClass(ArticleDao.class), null, offlineDaoProvider, secondaryTypes$iv4, EmptyList.INSTANCE);
            Module dsl5 = $this$single$iv$iv3;
            vf.b_2 qualifier$iv8 = qualifier$iv7;
            rf.c_2 module$iv4 = ObserverFactory.createObserver(definition$iv3, dsl5, le.t_2.p(definition$iv3.b, null, qualifier$iv8), false);
            if (dsl5.a) {
                dsl5.b.add(module$iv4);
            }
            Module $this$single$iv$iv4 = $this$module;
            SyncDaoProvider syncDaoProvider = SyncDaoProvider.INSTANCE;
            Kind secondaryTypes$iv5 = Kind.Singleton;
            vf.b_2 qualifier$iv9 = wf.a_2.f;
            // LabelDao singleton shared by DeleteLabel, InsertLabel, ValidationUseCase,
            // SortUseCase and MergeUseCase. Changing it to Factory would give each of those use
            // cases its own DAO object.
            BeanDefinition<?> definition$iv4 = new BeanDefinition<>(qualifier$iv9, Reflection.getOrCreateKotlinClass(LabelDao.class), null, syncDaoProvider, secondaryTypes$iv5, EmptyList.INSTANCE);
            Module dsl6 = $this$single$iv$iv4;
            vf.b_2 qualifier$iv10 = qualifier$iv9;
            rf.c_2 module$iv5 = ObserverFactory.createObserver(definition$iv4, dsl6, le.t_2.p(definition$iv4.b, null, qualifier$iv10), false);
            if (dsl6.a) {
                dsl6.b.add(module$iv5);
            }
            Module $this$single$iv$iv5 = $this$module;
            SessionDaoProvider sessionDaoProvider = SessionDaoProvider.INSTANCE;
            Kind secondaryTypes$iv6 = Kind.Singleton;
            vf.b_2 qualifier$iv11 = wf.a_2.f;
            // LabelConnectionDao singleton shared by DeleteLabelConnection, InsertLabelConnection,
            // SearchUseCase and FilterUseCase. Each of them resolves it with no qualifier.
            BeanDefinition<?> definition$iv5 = new BeanDefinition<>(qualifier$iv11, Reflection.getOrCreateKotlinClass(LabelConnectionDao.class), null, sessionDaoProvider, secondaryTypes$iv6, EmptyList.INSTANCE);
            Module dsl7 = $this$single$iv$iv5;
            vf.b_2 qualifier$iv12 = qualifier$iv11;
            rf.c_2 module$iv6 = ObserverFactory.createObserver(definition$iv5, dsl7, le.t_2.p(definition$iv5.b, null, qualifier$iv12), false);
            if (dsl7.a) {
                dsl7.b.add(module$iv6);
            }
            Module $this$single$iv$iv6 = $this$module;
            UserDaoProvider userDaoProvider = UserDaoProvider.INSTANCE;
            Kind secondaryTypes$iv7 = Kind.Singleton;
            vf.b_2 qualifier$iv13 = wf.a_2.f;
            // TopicDao singleton; ApiMapperFactory builds InsertBookmark around it.
            BeanDefinition<?> definition$iv6 = new BeanDefinition<>(qualifier$iv13, Reflection.getOrCreateKotlinClass(TopicDao.class), null, userDaoProvider, secondaryTypes$iv7, EmptyList.INSTANCE);
            Module dsl8 = $this$single$iv$iv6;
            rf.c_2 module$iv7 = ObserverFactory.createObserver(definition$iv6, dsl8, le.t_2.p(definition$iv6.b, null, qualifier$iv13), false);
            if (dsl8.a) {
                dsl8.a().add(module$iv7);
            }
            Module $this$factory$iv = $this$module;
            ConfigClientProvider configClientProvider = ConfigClientProvider.INSTANCE;
            // From here on every definition is Kind.Factory: each resolution invokes the provider
            // again and returns a new object. The DAOs those objects pull in remain the shared
            // singletons declared above.
            Kind secondaryTypes$iv8 = Kind.Factory;
            vf.b_2 qualifier$iv14 = wf.a_2.f;
            BeanDefinition definition$iv7 = new BeanDefinition(qualifier$iv14, Reflection.getOrCreateKotlinClass(LocalStore.class), null, configClientProvider, secondaryTypes$iv8, EmptyList.INSTANCE);
            Module dsl9 = $this$factory$iv;
            SubscriptionHelper.subscribe(definition$iv7, dsl9, le.t_2.p(definition$iv7.b, null, qualifier$iv14), false);
            Module $this$factory$iv2 = $this$module;
            LocalItemSourceFactory localItemSourceFactory = LocalItemSourceFactory.INSTANCE;
            Kind secondaryTypes$iv9 = Kind.Factory;
            vf.b_2 qualifier$iv15 = wf.a_2.f;
            // ImportTopic comes from LocalItemSourceFactory, which resolves AppDatabase,
            // TopicGroupDao and TopicDao2 on every call. All three are singletons, so every
            // ImportTopic shares them.
            BeanDefinition definition$iv8 = new BeanDefinition(qualifier$iv15, Reflection.getOrCreateKotlinClass(ImportTopic.class), null, localItemSourceFactory, secondaryTypes$iv9, EmptyList.INSTANCE);
            Module dsl10 = $this$factory$iv2;
            SubscriptionHelper.subscribe(definition$iv8, dsl10, le.t_2.p(definition$iv8.b, null, qualifier$iv15), false);
            Module $this$factory$iv3 = $this$module;
            ArticleRepositoryProvider articleRepositoryProvider = ArticleRepositoryProvider.INSTANCE;
            Kind secondaryTypes$iv10 = Kind.Factory;
            vf.b_2 qualifier$iv16 = wf.a_2.f;
            BeanDefinition definition$iv9 = new BeanDefinition(qualifier$iv16, Reflection.getOrCreateKotlinClass(TopicRepositoryAdapter.class), null, articleRepositoryProvider, secondaryTypes$iv10, EmptyList.INSTANCE);
            Module dsl11 = $this$factory$iv3;
            SubscriptionHelper.subscribe(definition$iv9, dsl11, le.t_2.p(definition$iv9.b, null, qualifier$iv16), false);
            Module $this$factory$iv4 = $this$module;
            ServiceClientProvider serviceClientProvider = ServiceClientProvider.INSTANCE;
            Kind secondaryTypes$iv11 = Kind.Factory;
            vf.b_2 qualifier$iv17 = wf.a_2.f;
            BeanDefinition definition$iv10 = new BeanDefinition(qualifier$iv17, Reflection.getOrCreateKotlinClass(LocalValidator.class), null, serviceClientProvider, secondaryTypes$iv11, EmptyList.INSTANCE);
            Module dsl12 = $this$factory$iv4;
            SubscriptionHelper.subscribe(definition$iv10, dsl12, le.t_2.p(definition$iv10.b, null, qualifier$iv17), false);
            Module $this$factory$iv5 = $this$module;
            ClientProvider clientProvider = ClientProvider.INSTANCE;
            Kind secondaryTypes$iv12 = Kind.Factory;
            vf.b_2 qualifier$iv18 = wf.a_2.f;
            BeanDefinition definition$iv11 = new BeanDefinition(qualifier$iv18, Reflection.getOrCreateKotlinClass(SelectTopic.class), null, clientProvider, secondaryTypes$iv12, EmptyList.INSTANCE);
            Module dsl13 = $this$factory$iv5;
            SubscriptionHelper.subscribe(definition$iv11, dsl13, le.t_2.p(definition$iv11.b, null, qualifier$iv18), false);
            Module $this$factory$iv6 = $this$module;
            SyncClientProvider syncClientProvider = SyncClientProvider.INSTANCE;
            Kind secondaryTypes$iv13 = Kind.Factory;
            vf.b_2 qualifier$iv19 = wf.a_2.f;
            BeanDefinition definition$iv12 = new BeanDefinition(qualifier$iv19, Reflection.getOrCreateKotlinClass(LocalImporter.class), null, syncClientProvider, secondaryTypes$iv13, EmptyList.INSTANCE);
            Module dsl14 = $this$factory$iv6;
            SubscriptionHelper.subscribe(definition$iv12, dsl14, le.t_2.p(definition$iv12.b, null, qualifier$iv19), false);
            Module $this$factory$iv7 = $this$module;
            ItemClientProvider itemClientProvider = ItemClientProvider.INSTANCE;
            Kind secondaryTypes$iv14 = Kind.Factory;
            vf.b_2 qualifier$iv20 = wf.a_2.f;
            BeanDefinition definition$iv13 = new BeanDefinition(qualifier$iv20, Reflection.getOrCreateKotlinClass(LocalSearchIndex.class), null, itemClientProvider, secondaryTypes$iv14, EmptyList.INSTANCE);
            Module dsl15 = $this$factory$iv7;
            SubscriptionHelper.subscribe(definition$iv13, dsl15, le.t_2.p(definition$iv13.b, null, qualifier$iv20), false);
            Module $this$factory$iv8 = $this$module;
            ArticleSourceProvider articleSourceProvider = ArticleSourceProvider.INSTANCE;
            Kind secondaryTypes$iv15 = Kind.Factory;
            vf.b_2 qualifier$iv21 = wf.a_2.f;
            BeanDefinition definition$iv14 = new BeanDefinition(qualifier$iv21, Reflection.getOrCreateKotlinClass(RemoteSource.class), null, articleSourceProvider, secondaryTypes$iv15, EmptyList.INSTANCE);
            Module dsl16 = $this$factory$iv8;
            SubscriptionHelper.subscribe(definition$iv14, dsl16, le.t_2.p(definition$iv14.b, null, qualifier$iv21), false);
            Module $this$factory$iv9 = $this$module;
            RemoteClientProvider remoteClientProvider = RemoteClientProvider.INSTANCE;
            Kind secondaryTypes$iv16 = Kind.Factory;
            vf.b_2 qualifier$iv22 = wf.a_2.f;
            BeanDefinition definition$iv15 = new BeanDefinition(qualifier$iv22, Reflection.getOrCreateKotlinClass(IsTopicSelected.class), null, remoteClientProvider, secondaryTypes$iv16, EmptyList.INSTANCE);
            Module dsl17 = $this$factory$iv9;
            SubscriptionHelper.subscribe(definition$iv15, dsl17, le.t_2.p(definition$iv15.b, null, qualifier$iv22), false);
            Module $this$factory$iv10 = $this$module;
            TopicSourceProvider topicSourceProvider = TopicSourceProvider.INSTANCE;
            Kind secondaryTypes$iv17 = Kind.Factory;
            vf.b_2 qualifier$iv23 = wf.a_2.f;
            BeanDefinition definition$iv16 = new BeanDefinition(qualifier$iv23, Reflection.getOrCreateKotlinClass(UpdateTopicsSelected.class), null, topicSourceProvider, secondaryTypes$iv17, EmptyList.INSTANCE);
            Module dsl18 = $this$factory$iv10;
            SubscriptionHelper.subscribe(definition$iv16, dsl18, le.t_2.p(definition$iv16.b, null, qualifier$iv23), false);
            Module $this$factory$iv11 = $this$module;
            ApiProvider apiProvider = ApiProvider.INSTANCE;
            Kind secondaryTypes$iv18 = Kind.Factory;
            vf.b_2 qualifier$iv24 = wf.a_2.f;
            BeanDefinition definition$iv17 = new BeanDefinition(qualifier$iv24, Reflection.getOrCreateKotlinClass(DeleteArticle.class), null, apiProvider, secondaryTypes$iv18, EmptyList.INSTANCE);
            Module dsl19 = $this$factory$iv11;
            SubscriptionHelper.subscribe(definition$iv17, dsl19, le.t_2.p(definition$iv17.b, null, qualifier$iv24), false);
            Module $this$factory$iv12 = $this$module;
            ApiClientProvider apiClientProvider = ApiClientProvider.INSTANCE;
            Kind secondaryTypes$iv19 = Kind.Factory;
            vf.b_2 qualifier$iv25 = wf.a_2.f;
            BeanDefinition definition$iv18 = new BeanDefinition(qualifier$iv25, Reflection.getOrCreateKotlinClass(AccountCache.class), null, apiClientProvider, secondaryTypes$iv19, EmptyList.INSTANCE);
            Module dsl20 = $this$factory$iv12;
            SubscriptionHelper.subscribe(definition$iv18, dsl20, le.t_2.p(definition$iv18.b, null, qualifier$iv25), false);
            Module $this$factory$iv13 = $this$module;
            ApiServiceProvider apiServiceProvider = ApiServiceProvider.INSTANCE;
            Kind secondaryTypes$iv20 = Kind.Factory;
            vf.b_2 qualifier$iv26 = wf.a_2.f;
            BeanDefinition definition$iv19 = new BeanDefinition(qualifier$iv26, Reflection.getOrCreateKotlinClass(AccountSync.class), null, apiServiceProvider, secondaryTypes$iv20, EmptyList.INSTANCE);
            Module dsl21 = $this$factory$iv13;
            SubscriptionHelper.subscribe(definition$iv19, dsl21, le.t_2.p(definition$iv19.b, null, qualifier$iv26), false);
            Module $this$factory$iv14 = $this$module;
            ApiStoreProvider apiStoreProvider = ApiStoreProvider.INSTANCE;
            Kind secondaryTypes$iv21 = Kind.Factory;
            vf.b_2 qualifier$iv27 = wf.a_2.f;
            // SelectArticle is a factory, so each AccountController built below gets its own
            // SelectArticle, unlike the ArticleDao it shares.
            BeanDefinition definition$iv20 = new BeanDefinition(qualifier$iv27, Reflection.getOrCreateKotlinClass(SelectArticle.class), null, apiStoreProvider, secondaryTypes$iv21, EmptyList.INSTANCE);
            Module dsl22 = $this$factory$iv14;
            SubscriptionHelper.subscribe(definition$iv20, dsl22, le.t_2.p(definition$iv20.b, null, qualifier$iv27), false);
            Module $this$factory$iv15 = $this$module;
            RemoteStoreProvider remoteStoreProvider = RemoteStoreProvider.INSTANCE;
            Kind secondaryTypes$iv22 = Kind.Factory;
            vf.b_2 qualifier$iv28 = wf.a_2.f;
            BeanDefinition definition$iv21 = new BeanDefinition(qualifier$iv28, Reflection.getOrCreateKotlinClass(InsertArticle.class), null, remoteStoreProvider, secondaryTypes$iv22, EmptyList.INSTANCE);
            Module dsl23 = $this$factory$iv15;
            SubscriptionHelper.subscribe(definition$iv21, dsl23, le.t_2.p(definition$iv21.b, null, qualifier$iv28), false);
            Module $this$factory$iv16 = $this$module;
            AccountServiceFactory accountServiceFactory = AccountServiceFactory.INSTANCE;
            Kind secondaryTypes$iv23 = Kind.Factory;
            vf.b_2 qualifier$iv29 = wf.a_2.f;
            // AccountController comes from AccountServiceFactory, which resolves ArticleDao and
            // SelectArticle from the scope. Both are declared in this module.
            BeanDefinition definition$iv22 = new BeanDefinition(qualifier$iv29, Reflection.getOrCreateKotlinClass(AccountController.class), null, accountServiceFactory, secondaryTypes$iv23, EmptyList.INSTANCE);
            Module dsl24 = $this$factory$iv16;
            SubscriptionHelper.subscribe(definition$iv22, dsl24, le.t_2.p(definition$iv22.b, null, qualifier$iv29), false);
            Module $this$factory$iv17 = $this$module;
            SyncUseCaseFactory syncUseCaseFactory = SyncUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv24 = Kind.Factory;
            vf.b_2 qualifier$iv30 = wf.a_2.f;
            // SyncUseCaseFactory produces DeleteLabel. The definition is tied to the class passed
            // to getOrCreateKotlinClass, not to the provider's name.
            BeanDefinition definition$iv23 = new BeanDefinition(qualifier$iv30, Reflection.getOrCreateKotlinClass(DeleteLabel.class), null, syncUseCaseFactory, secondaryTypes$iv24, EmptyList.INSTANCE);
            Module dsl25 = $this$factory$iv17;
            SubscriptionHelper.subscribe(definition$iv23, dsl25, le.t_2.p(definition$iv23.b, null, qualifier$iv30), false);
            Module $this$factory$iv18 = $this$module;
            ExportUseCaseFactory exportUseCaseFactory = ExportUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv25 = Kind.Factory;
            vf.b_2 qualifier$iv31 = wf.a_2.f;
            // ExportUseCaseFactory produces DeleteLabelConnection from the LabelConnectionDao
            // singleton.
            BeanDefinition definition$iv24 = new BeanDefinition(qualifier$iv31, Reflection.getOrCreateKotlinClass(DeleteLabelConnection.class), null, exportUseCaseFactory, secondaryTypes$iv25, EmptyList.INSTANCE);
            Module dsl26 = $this$factory$iv18;
            SubscriptionHelper.subscribe(definition$iv24, dsl26, le.t_2.p(definition$iv24.b, null, qualifier$iv31), false);
            Module $this$factory$iv19 = $this$module;
            ImportUseCaseFactory importUseCaseFactory = ImportUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv26 = Kind.Factory;
            vf.b_2 qualifier$iv32 = wf.a_2.f;
            // ImportUseCaseFactory produces InsertLabel from the LabelDao singleton.
            BeanDefinition definition$iv25 = new BeanDefinition(qualifier$iv32, Reflection.getOrCreateKotlinClass(InsertLabel.class), null, importUseCaseFactory, secondaryTypes$iv26, EmptyList.INSTANCE);
            Module dsl27 = $this$factory$iv19;
            SubscriptionHelper.subscribe(definition$iv25, dsl27, le.t_2.p(definition$iv25.b, null, qualifier$iv32), false);
            Module $this$factory$iv20 = $this$module;
            CacheUseCaseFactory cacheUseCaseFactory = CacheUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv27 = Kind.Factory;
            vf.b_2 qualifier$iv33 = wf.a_2.f;
            // CacheUseCaseFactory produces InsertLabelConnection from the LabelConnectionDao
            // singleton.
            BeanDefinition definition$iv26 = new BeanDefinition(qualifier$iv33, Reflection.getOrCreateKotlinClass(InsertLabelConnection.class), null, cacheUseCaseFactory, secondaryTypes$iv27, EmptyList.INSTANCE);
            Module dsl28 = $this$factory$iv20;
            SubscriptionHelper.subscribe(definition$iv26, dsl28, le.t_2.p(definition$iv26.b, null, qualifier$iv33), false);
            Module $this$factory$iv21 = $this$module;
            ValidationUseCaseFactory validationUseCaseFactory = ValidationUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv28 = Kind.Factory;
            vf.b_2 qualifier$iv34 = wf.a_2.f;
            // ValidationUseCase, SortUseCase and MergeUseCase below all wrap the same LabelDao
            // singleton, so they work through one DAO instance.
            BeanDefinition definition$iv27 = new BeanDefinition(qualifier$iv34, Reflection.getOrCreateKotlinClass(ValidationUseCase.class), null, validationUseCaseFactory, secondaryTypes$iv28, EmptyList.INSTANCE);
            Module dsl29 = $this$factory$iv21;
            SubscriptionHelper.subscribe(definition$iv27, dsl29, le.t_2.p(definition$iv27.b, null, qualifier$iv34), false);
            Module $this$factory$iv22 = $this$module;
            SearchUseCaseFactory searchUseCaseFactory = SearchUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv29 = Kind.Factory;
            vf.b_2 qualifier$iv35 = wf.a_2.f;
            // SearchUseCase and FilterUseCase both wrap the LabelConnectionDao singleton.
            BeanDefinition definition$iv28 = new BeanDefinition(qualifier$iv35, Reflection.getOrCreateKotlinClass(SearchUseCase.class), null, searchUseCaseFactory, secondaryTypes$iv29, EmptyList.INSTANCE);
            Module dsl30 = $this$factory$iv22;
            SubscriptionHelper.subscribe(definition$iv28, dsl30, le.t_2.p(definition$iv28.b, null, qualifier$iv35), false);
            Module $this$factory$iv23 = $this$module;
            SortUseCaseFactory sortUseCaseFactory = SortUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv30 = Kind.Factory;
            vf.b_2 qualifier$iv36 = wf.a_2.f;
            BeanDefinition definition$iv29 = new BeanDefinition(qualifier$iv36, Reflection.getOrCreateKotlinClass(SortUseCase.class), null, sortUseCaseFactory, secondaryTypes$iv30, EmptyList.INSTANCE);
            Module dsl31 = $this$factory$iv23;
            SubscriptionHelper.subscribe(definition$iv29, dsl31, le.t_2.p(definition$iv29.b, null, qualifier$iv36), false);
            Module $this$factory$iv24 = $this$module;
            MergeUseCaseFactory mergeUseCaseFactory = MergeUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv31 = Kind.Factory;
            vf.b_2 qualifier$iv37 = wf.a_2.f;
            BeanDefinition definition$iv30 = new BeanDefinition(qualifier$iv37, Reflection.getOrCreateKotlinClass(MergeUseCase.class), null, mergeUseCaseFactory, secondaryTypes$iv31, EmptyList.INSTANCE);
            Module dsl32 = $this$factory$iv24;
            SubscriptionHelper.subscribe(definition$iv30, dsl32, le.t_2.p(definition$iv30.b, null, qualifier$iv37), false);
            Module $this$factory$iv25 = $this$module;
            FilterUseCaseFactory filterUseCaseFactory = FilterUseCaseFactory.INSTANCE;
            Kind secondaryTypes$iv32 = Kind.Factory;
            vf.b_2 qualifier$iv38 = wf.a_2.f;
            BeanDefinition definition$iv31 = new BeanDefinition(qualifier$iv38, Reflection.getOrCreateKotlinClass(FilterUseCase.class), null, filterUseCaseFactory, secondaryTypes$iv32, EmptyList.INSTANCE);
            Module dsl33 = $this$factory$iv25;
            SubscriptionHelper.subscribe(definition$iv31, dsl33, le.t_2.p(definition$iv31.b, null, qualifier$iv38), false);
            Module $this$factory$iv26 = $this$module;
            ApiMapperFactory apiMapperFactory = ApiMapperFactory.INSTANCE;
            Kind secondaryTypes$iv33 = Kind.Factory;
            vf.b_2 qualifier$iv39 = wf.a_2.f;
            // ApiMapperFactory produces InsertBookmark around the TopicDao singleton. Each
            // resolution builds a new InsertBookmark.
            BeanDefinition definition$iv32 = new BeanDefinition(qualifier$iv39, Reflection.getOrCreateKotlinClass(InsertBookmark.class), null, apiMapperFactory, secondaryTypes$iv33, EmptyList.INSTANCE);
            Module dsl34 = $this$factory$iv26;
            SubscriptionHelper.subscribe(definition$iv32, dsl34, le.t_2.p(definition$iv32.b, null, qualifier$iv39), false);
            Module $this$factory$iv27 = $this$module;
            CacheStoreProvider cacheStoreProvider = CacheStoreProvider.INSTANCE;
            Kind secondaryTypes$iv34 = Kind.Factory;
            vf.b_2 qualifier$iv40 = wf.a_2.f;
            BeanDefinition definition$iv33 = new BeanDefinition(qualifier$iv40, Reflection.getOrCreateKotlinClass(ArticleByIdMapper.class), null, cacheStoreProvider, secondaryTypes$iv34, EmptyList.INSTANCE);
            Module dsl35 = $this$factory$iv27;
            SubscriptionHelper.subscribe(definition$iv33, dsl35, le.t_2.p(definition$iv33.b, null, qualifier$iv40), false);
            Module $this$factory$iv28 = $this$module;
            DaoAdapterProvider daoAdapterProvider = DaoAdapterProvider.INSTANCE;
            Kind secondaryTypes$iv35 = Kind.Factory;
            vf.b_2 qualifier$iv41 = wf.a_2.f;
            BeanDefinition definition$iv34 = new BeanDefinition(qualifier$iv41, Reflection.getOrCreateKotlinClass(UpdateBookmark.class), null, daoAdapterProvider, secondaryTypes$iv35, EmptyList.INSTANCE);
            Module dsl36 = $this$factory$iv28;
            SubscriptionHelper.subscribe(definition$iv34, dsl36, le.t_2.p(definition$iv34.b, null, qualifier$iv41), false);
            Module $this$factory$iv29 = $this$module;
            StoreProvider storeProvider = StoreProvider.INSTANCE;
            Kind secondaryTypes$iv36 = Kind.Factory;
            vf.b_2 qualifier$iv42 = wf.a_2.f;
            BeanDefinition definition$iv35 = new BeanDefinition(qualifier$iv42, Reflection.getOrCreateKotlinClass(DeleteBookmark.class), null, storeProvider, secondaryTypes$iv36, EmptyList.INSTANCE);
            Module dsl37 = $this$factory$iv29;
            // From DeleteBookmark onward, each definition is registered by calling Module.c with
            // an rf.a_2 wrapper instead of SubscriptionHelper.subscribe. Every remaining block
            // passes the same false and 4.
            Module.c(dsl37, le.t_2.p(definition$iv35.b, null, qualifier$iv42), new rf.a_2(definition$iv35), false, 4);
            Module $this$factory$iv30 = $this$module;
            ListStoreProvider listStoreProvider = ListStoreProvider.INSTANCE;
            Kind secondaryTypes$iv37 = Kind.Factory;
            vf.b_2 qualifier$iv43 = wf.a_2.f;
            BeanDefinition definition$iv36 = new BeanDefinition(qualifier$iv43, Reflection.getOrCreateKotlinClass(ArticlesMapper.class), null, listStoreProvider, secondaryTypes$iv37, EmptyList.INSTANCE);
            Module dsl38 = $this$factory$iv30;
            Module.c(dsl38, le.t_2.p(definition$iv36.b, null, qualifier$iv43), new rf.a_2(definition$iv36), false, 4);
            Module $this$factory$iv31 = $this$module;
            ItemStoreProvider itemStoreProvider = ItemStoreProvider.INSTANCE;
            Kind secondaryTypes$iv38 = Kind.Factory;
            vf.b_2 qualifier$iv44 = wf.a_2.f;
            BeanDefinition definition$iv37 = new BeanDefinition(qualifier$iv44, Reflection.getOrCreateKotlinClass(TopicByIdMapper.class), null, itemStoreProvider, secondaryTypes$iv38, EmptyList.INSTANCE);
            Module dsl39 = $this$factory$iv31;
            Module.c(dsl39, le.t_2.p(definition$iv37.b, null, qualifier$iv44), new rf.a_2(definition$iv37), false, 4);
            Module $this$factory$iv32 = $this$module;
            MediaStoreProvider mediaStoreProvider = MediaStoreProvider.INSTANCE;
            Kind secondaryTypes$iv39 = Kind.Factory;
            vf.b_2 qualifier$iv45 = wf.a_2.f;
            BeanDefinition definition$iv38 = new BeanDefinition(qualifier$iv45, Reflection.getOrCreateKotlinClass(ArticlePageMapper.class), null, mediaStoreProvider, secondaryTypes$iv39, EmptyList.INSTANCE);
            Module dsl40 = $this$factory$iv32;
            Module.c(dsl40, le.t_2.p(definition$iv38.b, null, qualifier$iv45), new rf.a_2(definition$iv38), false, 4);
            Module $this$factory$iv33 = $this$module;
            TopicStoreProvider topicStoreProvider = TopicStoreProvider.INSTANCE;
            Kind secondaryTypes$iv40 = Kind.Factory;
            vf.b_2 qualifier$iv46 = wf.a_2.a();
            BeanDefinition definition$iv39 = new BeanDefinition(qualifier$iv46, Reflection.getOrCreateKotlinClass(TopicArticlesMapper.class), null, topicStoreProvider, secondaryTypes$iv40, EmptyList.INSTANCE);
            Module dsl41 = $this$factory$iv33;
            Module.c(dsl41, le.t_2.p(definition$iv39.a(), null, qualifier$iv46), new rf.a_2(definition$iv39), false, 4);
            Module $this$factory$iv34 = $this$module;
            TopicCacheProvider topicCacheProvider = TopicCacheProvider.INSTANCE;
            Kind secondaryTypes$iv41 = Kind.Factory;
            vf.b_2 qualifier$iv47 = wf.a_2.a();
            BeanDefinition definition$iv40 = new BeanDefinition(qualifier$iv47, Reflection.getOrCreateKotlinClass(LabelArticlesMapper.class), null, topicCacheProvider, secondaryTypes$iv41, EmptyList.INSTANCE);
            Module dsl42 = $this$factory$iv34;
            Module.c(dsl42, le.t_2.p(definition$iv40.a(), null, qualifier$iv47), new rf.a_2(definition$iv40), false, 4);
            Module $this$factory$iv35 = $this$module;
            SettingsStoreProvider settingsStoreProvider = SettingsStoreProvider.INSTANCE;
            Kind secondaryTypes$iv42 = Kind.Factory;
            vf.b_2 qualifier$iv48 = wf.a_2.a();
            BeanDefinition definition$iv41 = new BeanDefinition(qualifier$iv48, Reflection.getOrCreateKotlinClass(TopicsMapper.class), null, settingsStoreProvider, secondaryTypes$iv42, EmptyList.INSTANCE);
            Module dsl43 = $this$factory$iv35;
            Module.c(dsl43, le.t_2.p(definition$iv41.a(), null, qualifier$iv48), new rf.a_2(definition$iv41), false, 4);
            // Unit only: the caller gets nothing back, and the declarations exist solely as
            // entries on $this$module.
            return Unit.INSTANCE;
        }
    }
}
