/*
 * Koin module body that binds the app's screen view models and a few helpers, each to a definition
 * object that builds it. Every block keys the binding on the bound class, no qualifier and the
 * root scope qualifier, and registers it as a Factory through SubscriptionHelper, so each lookup
 * runs the definition anew and nothing here is created at start. Several definitions read
 * arguments from the lookup's parameters, so callers requesting those types must pass them.
 * AppModules hands this object to ModuleDSLKt.module next to the core and domain module bodies.
 */
package app.di5;

import main.MainViewModel;
import app.about.AboutViewModel;
import app.binding.FeedScrollTracker;
import app.category.CategoryViewModel;
import app.detail.ArticleDetailViewModel;
import app.favorites.FavoritesViewModel;
import app.home.HomeViewModel;
import app.network.NetworkStatusViewModel;
import app.alvotec.AlvoTecConfigurationViewModel;
import app.preview.PreviewViewModel;
import ui.binding.LabelColorViewModel;
import app.ui.promo.PromoViewModel;
import app.ui.share.ShareViewModel;
import app.ui.topic.CombinedTopicViewModel;
import app.ui.topic.ImportedTopicViewModel;
import app.ui.topic.TopicListViewModel;
import bookmark.labels.CartViewModel;
import label.LabelViewModel;
import onboarding.OnboardingViewModel;
import publisher.PublisherViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Viewmodels.
 */
public final class ViewModelsModule extends Lambda implements Function1 {
    public static final ViewModelsModule INSTANCE = new ViewModelsModule();

    public ViewModelsModule() {
        super(1);
    }

    /**
     * Registers twenty view model definitions, all Factory kind under the root scope qualifier, through
     * SubscriptionHelper. Definition names often differ from the class they are bound to. The
     * class passed to Reflection.getOrCreateKotlinClass is the lookup type and must match what the definition returns.
     */
    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;

        {
            AlertViewModelDefinition anon = AlertViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // Lookups of MainViewModel run AlertViewModelDefinition; the bound class, not the
            // definition's name, decides which requests reach it.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            AppInfoDefinition anon = AppInfoDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // AboutViewModel lookups run AppInfoDefinition, which needs Context, FetchDepartments,
            // SendForm and ObserverInputMapper bound somewhere in the modules AppModules combines.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(AboutViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            ProfileViewModelDefinition anon = ProfileViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // CategoryViewModel comes from ProfileViewModelDefinition and depends on
            // GetTopicGroups, GetTopicsForGroup and GetTopics being resolvable from the same
            // scope.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            DetailViewModelDefinition anon = DetailViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // FavoritesViewModel is built by DetailViewModelDefinition, which reads a
            // FavoritesFragmentArgs from position 0 of the lookup parameters, so requests must
            // carry one.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            HomeViewModelDefinition anon = HomeViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // HomeViewModel resolves GetSelectedTopics and AnalyticsManager; AnalyticsManager is a
            // singleton from CoreServicesModule, so home and the other screens share it.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            // SearchViewModelDefinition2, not SearchViewModelDefinition, is the one returning
            // OnboardingViewModel. SearchViewModelDefinition is bound to PromoViewModel below.
            SearchViewModelDefinition2 anon = SearchViewModelDefinition2.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // Neither OnboardingViewModel dependency comes from the lookup parameters; both are
            // scope lookups, so it can be requested without arguments.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            // ArticleViewModelDefinition2 returns PreviewViewModel and needs PreviewFragmentArgs
            // at parameter index 0. ArticleViewModelDefinition is bound to the dialog LabelViewModel
            // further down.
            ArticleViewModelDefinition2 anon = ArticleViewModelDefinition2.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // Besides the args, PreviewViewModel needs ToggleTopicSelection bound in one of the
            // combined modules, and the Factory kind gives a new preview model per request.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(PreviewViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            TopicViewModelDefinition2 anon = TopicViewModelDefinition2.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // TopicListViewModel requests must pass a Topic at position 0 of the parameters;
            // TopicViewModelDefinition2 reads it before resolving AnalyticsManager.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(TopicListViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            FeedViewModelDefinition anon = FeedViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // CombinedTopicViewModel is built by FeedViewModelDefinition from AnalyticsManager
            // alone, with no lookup parameters read.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(CombinedTopicViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            AnalyticsViewModelFactory anon = AnalyticsViewModelFactory.instance;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // The definition object for NetworkStatusViewModel is read from a field named instance
            // rather than INSTANCE, unlike the blocks around it.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(NetworkStatusViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            ArticleCardViewModelDefinition anon = ArticleCardViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // ShareViewModel is the key here and ArticleCardViewModelDefinition the builder; no
            // other block in this module binds ShareViewModel.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(ShareViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            ListItemViewModelDefinition anon = ListItemViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // AlvoTecConfigurationViewModel is produced by ListItemViewModelDefinition under the
            // same root scope key pattern as the rest.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(AlvoTecConfigurationViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            BookmarkViewModelDefinition anon = BookmarkViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // BookmarkViewModelDefinition builds ArticleDetailViewModel, and each lookup of that
            // class gets a new instance from it.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(ArticleDetailViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            CartViewModelDefinition anon = CartViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // CartViewModel is bound to CartViewModelDefinition as a factory, so two requests
            // yield two separate instances.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(CartViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            LabelFilterViewModelDefinition anon = LabelFilterViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // This LabelViewModel is the one from the label package imported above, built by
            // LabelFilterViewModelDefinition.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(LabelViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            ItemViewModelDefinition anon = ItemViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // LabelColorViewModel from ui.binding is bound to ItemViewModelDefinition and, like
            // the rest, takes the root scope qualifier and no named qualifier.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(LabelColorViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            ArticleViewModelDefinition anon = ArticleViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // The fully qualified name is needed because the import already gives
            // label.LabelViewModel the simple name; the two classes produce different index keys,
            // so both bindings coexist.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(ui.label.dialog.LabelViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            SearchViewModelDefinition anon = SearchViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // PromoViewModel is requested by class with no qualifier, so a second root-scope
            // binding for it would produce this same index key.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(PromoViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            SettingsViewModelDefinition anon = SettingsViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // PublisherViewModel is bound to SettingsViewModelDefinition, again as a factory under
            // the root scope.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(PublisherViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            FilterViewModelDefinition anon = FilterViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // FeedScrollTracker from app.binding is registered here too, so it is created per
            // request like the view models.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(FeedScrollTracker.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

        {
            TopicViewModelDefinition anon = TopicViewModelDefinition.INSTANCE;
            StringQualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            // ImportedTopicViewModel is built by TopicViewModelDefinition, while
            // TopicViewModelDefinition2 above serves TopicListViewModel; the two are keyed by
            // different classes.
            BeanDefinition beanDefinition = new BeanDefinition<>(key, Reflection.getOrCreateKotlinClass(ImportedTopicViewModel.class), null, anon, Kind.Factory, EmptyList.INSTANCE);
            SubscriptionHelper.subscribe(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, key), false);
        }

    }

    @Override
    public Object invoke(Object p1) {
        // Untyped entry point. A non-Module argument throws ClassCastException before any view
        // model is registered.
        this.invoke((Module) p1);
        // Unit.INSTANCE is what the Kotlin Function1 contract expects back from a module body,
        // matching how AppModules passes this object to ModuleDSLKt.module.
        return Unit.INSTANCE;
    }
}
