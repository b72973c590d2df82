/*
 * Assembles the Koin module list the app starts from. Two modules defined elsewhere come first,
 * followed by one built here whose declaration lambda registers a factory definition for each
 * use-case class, each paired with a Function2 object that constructs it from the resolving scope.
 * The list is built during class initialisation, so the first read of modules, such as the one in
 * PublisherListProvider, creates all definitions once. None of the factory lambdas run at that
 * point; each runs only when Koin later resolves its type. All registrations share the root scope
 * qualifier, and each is keyed on its own primary class.
 */
package app.di4;

import java.util.List;

import app.di3.AppModuleDefinitions;
import app.mapping.ObserverInputMapper;
import app.article2.FetchArticles;
import app.article2.FetchImportedArticles;
import app.article2.FetchPromoArticles;
import app.article2.TopicArticlesMapper;
import article.ArticleMapper;
import app.article2.GetLiveArticles;
import topic.GetSelectedTopics;
import topic.GetTopic;
import topic.GetTopics;
import topic.ImportTopicsFromConfig;
import topic.GetLocalTopics;
import topic.ToggleTopicSelection;
import group.GetTopicGroups;
import group.GetTopicsForGroup;
import group.UpdateGroupsAndTopics;
import app.form.FetchDepartments;
import app.form.SendForm;
import app.label.GetLabelById;
import app.label.LabelFilter;
import app.label.LabelSorter;
import app.label.RemoveLabel;
import app.label.RemoveLabelConnection;
import app.label.UpdateLabel;
import app.label.UpdateLabelConnection;
import app.query.TopicsQuery;
import app.query.ArticleLookup;
import app.query.BookmarkInserter;
import app.query.ArticleByIdQuery;
import app.query.BookmarkSearch;
import bookmark.BookmarkPagingFeature;
import bookmark.BookmarkLabelPagingFeature;
import bookmark.BookmarkTopicPagingFeature;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.dsl.ModuleDSLKt;
import app.di5.SubscriptionHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class AppModules {
   /**
    * The resulting order is app.di.AppModules.appModule, then AppModuleDefinitions.appModule, then
    * the module made from ModuleDefinition. Calling module(false, ...) marks its definitions as
    * not created at start, and Koin runs ModuleDefinition.invoke straight away on a new Module.
    * The array holding the first two fields is built before that call, so their classes initialise
    * before this module is filled.
    */
   public static final List<Module> modules = CollectionsKt.plus(ArraysKt.asList(new Module[]{app.di.AppModules.appModule, AppModuleDefinitions.appModule}),
      ModuleDSLKt.module(false, ModuleDefinition.INSTANCE));

   /**
    * Declaration body passed to Koin's module builder: a one-argument function whose receiver is
    * the Module being filled, used through its singleton INSTANCE.
    */
   public static final class ModuleDefinition extends Lambda implements Function1 {
      public static final ModuleDefinition INSTANCE = new ModuleDefinition();

      public ModuleDefinition() {
         // Arity 1 matches the single Module receiver that the module builder hands to its
         // declaration.
         super(1);
      }

      // Registers every use case as a factory in the root scope.
      @Override
      public Object invoke(Object receiver) {
         // The cast and null check run before anything is added, so a null receiver throws and
         // leaves the module with no definitions.
         Module module = (Module)receiver;
         Intrinsics.checkNotNullParameter(module, "$this$module");
         // This one root scope qualifier is used by every definition below, both as the
         // BeanDefinition's scope and as the third part of its index key. These types therefore
         // resolve from the root scope rather than from a named scope.
         StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();

         // The same pattern repeats for each type: a BeanDefinition with the type as primary
         // class, no qualifier, its factory object, Kind.Factory and an empty secondary-type list,
         // so only a lookup by that exact class matches. For example, get(ObserverInputMapper)
         // runs SessionStoreFactory2.invoke, which resolves an Observer and returns a new
         // ObserverInputMapper.
         BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ObserverInputMapper.class), null, SessionStoreFactory2.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         // The key comes from Koin's indexKey over the primary class, a null qualifier and the
         // root scope qualifier. It is passed with the definition and the module to
         // SubscriptionHelper.subscribe, along with false as given. Each registration names a
         // different class, so no two keys in this body coincide.
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         // FetchArticles needs ArticleMapper, which is registered further down. That order does
         // not matter, because factory lambdas run at resolution time, after this whole body has
         // completed.
         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FetchArticles.class), null, SyncCoordinatorFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FetchImportedArticles.class), null, TopicDetailsFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FetchPromoArticles.class), null, ArticleRepositoryFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TopicArticlesMapper.class), null, ProfileRepositoryFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         // ArticleMapper is also one of the five dependencies SyncCoordinatorFactory requests for
         // FetchArticles, so a definition for it must be reachable before FetchArticles can be
         // resolved.
         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ArticleMapper.class), null, CacheHolderFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(GetLiveArticles.class), null, LabelRepositoryFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ImportTopicsFromConfig.class), null, SearchFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(GetLocalTopics.class), null, FeedFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(GetTopicGroups.class), null, ContentSourceFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(GetTopics.class), null, ReaderSettingsFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(GetTopic.class), null, SessionStoreFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(GetTopicsForGroup.class), null, AuthTokenFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(GetSelectedTopics.class), null, SyncManagerFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ToggleTopicSelection.class), null, NotificationFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(UpdateGroupsAndTopics.class), null, ContentSyncFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FetchDepartments.class), null, DownloadFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         // SendForm's factory, ContextServiceFactory, asks the scope for an Android Context. This
         // module makes no definition for Context, so one must be reachable from the root scope
         // when SendForm is resolved.
         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SendForm.class), null, ContextServiceFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(GetLabelById.class), null, StatsRepositoryFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(LabelFilter.class), null, ProfileRepositoryFactory2.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(LabelSorter.class), null, SyncServiceFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         // The type-to-factory pairings are recorded only in these lines, so find a type's builder
         // here. For example, RemoveLabel uses AccountRepositoryFactory, which wraps a
         // DeleteLabel.
         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(RemoveLabel.class), null, AccountRepositoryFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(RemoveLabelConnection.class), null, ReportRepositoryFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(UpdateLabel.class), null, TopicRepositoryFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(UpdateLabelConnection.class), null, ArticleRepositoryFactory2.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TopicsQuery.class), null, ReleaseServiceFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ArticleLookup.class), null, PublisherServiceFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(BookmarkInserter.class), null, PublisherRepositoryFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ArticleByIdQuery.class), null, TopicServiceFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(BookmarkSearch.class), null, MediaServiceFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         // BookmarkPagingFeature's factory, ImageServiceFactory, ignores caller parameters and
         // resolves only an ArticlePageMapper.
         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(BookmarkPagingFeature.class), null, ImageServiceFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         // Its factory, ImageRepositoryFactory, reads the caller's parameters to obtain a Label. A
         // request without a value that resolves to a Label therefore fails inside that factory
         // rather than here.
         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(BookmarkLabelPagingFeature.class), null, ImageRepositoryFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         // To add a type, add one more BeanDefinition and subscribe pair like these, plus an
         // arity-2 factory object taking the scope and the parameter holder.
         definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(BookmarkTopicPagingFeature.class), null, TopicWidgetFactory.INSTANCE, Kind.Factory, EmptyList.INSTANCE);
         SubscriptionHelper.subscribe(definition, module, BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), false);

         // Koin's declaration type returns Unit, so the registrations above are the only effect of
         // this body.
         return Unit.INSTANCE;
      }
   }
}
