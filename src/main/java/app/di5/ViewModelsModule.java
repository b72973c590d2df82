package app.di5;

import alert.AlertViewModel;
import app.about.AboutViewModel;
import article.ArticleViewModel;
import app.binding.FeedScrollTracker;
import app.category.CategoryViewModel;
import app.detail.ArticleDetailViewModel;
import app.favorites.FavoritesViewModel;
import app.home.HomeViewModel;
import app.network.NetworkStatusViewModel;
import app.alvotec.AlvoTecViewModel;
import app.preview.PreviewViewModel;
import ui.binding.LabelColorViewModel;
import app.ui.promo.PromoViewModel;
import app.ui.share.ShareViewModel;
import app.ui.topic.CombinedTopicViewModel;
import app.ui.topic.ImportedTopicViewModel;
import app.ui.topic.TopicListViewModel;
import cart.CartViewModel;
import label.LabelViewModel;
import search.SearchViewModel;
import reports.AnalyticsViewModel;
import publisher.PublisherViewModel;

/**
 * Viewmodels.
 */
public final class ViewModelsModule extends hc.j_2 implements gc.l_2 {
    public static final ViewModelsModule INSTANCE = new ViewModelsModule();

    public ViewModelsModule() {
        super(1);
    }

    /**
     * Registers twenty view model definitions, all Factory kind under key wf.a_2.f, through
     * SubscriptionHelper. Definition names often differ from the class they are bound to. The
     * class passed to hc.z_2.a is the lookup type and must match what the definition returns.
     */
    public final void invoke(tf.a_2 module) {
        h8.e_2.h(module, "$this$module");
        wf.a_2 registry = wf.a_2.e;

        {
            AlertViewModelDefinition anon = AlertViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(AlertViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            // AppInfoDefinition returns AboutViewModel, so this binding matches its return type.
            AppInfoDefinition anon = AppInfoDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(AboutViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            // ProfileViewModelDefinition returns CategoryViewModel, which is why it is bound to
            // that class.
            ProfileViewModelDefinition anon = ProfileViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(CategoryViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            // DetailViewModelDefinition returns FavoritesViewModel. It reads FavoritesFragmentArgs
            // at parameter index 0, so callers must supply them.
            DetailViewModelDefinition anon = DetailViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(FavoritesViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            // HomeViewModelDefinition returns HomeViewModel.
            HomeViewModelDefinition anon = HomeViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(HomeViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            // SearchViewModelDefinition2, not SearchViewModelDefinition, is the one returning
            // SearchViewModel. SearchViewModelDefinition is bound to PromoViewModel below.
            SearchViewModelDefinition2 anon = SearchViewModelDefinition2.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(SearchViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            // ArticleViewModelDefinition2 returns PreviewViewModel and needs PreviewFragmentArgs
            // at parameter index 0. ArticleViewModelDefinition is bound to ArticleViewModel
            // further down.
            ArticleViewModelDefinition2 anon = ArticleViewModelDefinition2.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(PreviewViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            // TopicViewModelDefinition2 returns TopicListViewModel and needs a Topic at parameter
            // index 0. TopicViewModelDefinition is bound to ImportedTopicViewModel.
            TopicViewModelDefinition2 anon = TopicViewModelDefinition2.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(TopicListViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            // FeedViewModelDefinition returns CombinedTopicViewModel.
            FeedViewModelDefinition anon = FeedViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(CombinedTopicViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            // This definition is read from a lowercase instance field and is bound to
            // NetworkStatusViewModel.
            AnalyticsViewModelFactory anon = AnalyticsViewModelFactory.instance;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(NetworkStatusViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            // TopicViewModelFactory.instance is bound to AnalyticsViewModel, separate from the two
            // TopicViewModelDefinition classes.
            TopicViewModelFactory anon = TopicViewModelFactory.instance;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(AnalyticsViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            ArticleCardViewModelDefinition anon = ArticleCardViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(ShareViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            ListItemViewModelDefinition anon = ListItemViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(AlvoTecViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            BookmarkViewModelDefinition anon = BookmarkViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(ArticleDetailViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            CartViewModelDefinition anon = CartViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(CartViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            LabelFilterViewModelDefinition anon = LabelFilterViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(LabelViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            ItemViewModelDefinition anon = ItemViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(LabelColorViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            ArticleViewModelDefinition anon = ArticleViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(ArticleViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            SearchViewModelDefinition anon = SearchViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(PromoViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            SettingsViewModelDefinition anon = SettingsViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(PublisherViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            FilterViewModelDefinition anon = FilterViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(FeedScrollTracker.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

        {
            TopicViewModelDefinition anon = TopicViewModelDefinition.INSTANCE;
            vf.b_2 key = wf.a_2.f;
            pf.a_2 beanDefinition = new pf.a_2<>(key, hc.z_2.a(ImportedTopicViewModel.class), null, anon, pf.c_2.Factory, wb.r_2.p);
            SubscriptionHelper.subscribe(beanDefinition, module, le.t_2.p(beanDefinition.b, null, key), false);
        }

    }

    @Override
    public Object invoke(Object p1) {
        // Untyped entry point. A non-tf.a_2 argument throws ClassCastException before any view
        // model is registered.
        this.invoke((tf.a_2) p1);
        return vb.o_2.a;
    }
}
