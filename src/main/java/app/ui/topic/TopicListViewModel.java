package app.ui.topic;

import af.m0_2;
import af.w_2;

import analytics.Analytics;

import app.screen.BaseScreen;

import binding.DelegateFactory;

import bc.h_2;

import com.alvolio.app.model.ContentIdentifier;
import com.alvolio.data.feature.ListFeature;
import com.alvolio.data.feature.Loadable;
import com.alvolio.persistence.model.Article;
import com.alvolio.persistence.model.ArticleView;
import com.alvolio.persistence.model.Topic;

import gc.p_2;

import java.util.List;

import types.flexible.t_2;

import app.ui.lists.ArticleListener;

import app.image.r_2;


import repository.FeatureProvider;

import vb.o_2;

/**
 * Article list for one topic. It has the same isEmpty and isLoading bindings as the other topic
 * lists and is bound to a single topic.
 */
public final class TopicListViewModel extends BaseScreen implements ArticleListener {
    /**
     * Order matters: properties[0] is isEmpty and properties[1] is isLoading, and the observers
     * below pick them by index.
     */
    public static final nc.l_2[] properties = {com.alvolio.app.delegate.DelegateFactory.create(TopicListViewModel.class, "isEmpty", "isEmpty()Z", 0),
            com.alvolio.app.delegate.DelegateFactory.create(TopicListViewModel.class, "isLoading", "isLoading()Z", 0)};
    public final Topic topic;
    public final ListFeature<ArticleView> feature;
    public final androidx.navigation.m_2 articleHandler;
    public final jc.c_2 emptyDelegate;
    public final jc.c_2 loadingDelegate;

    public TopicListViewModel(Topic topic, Analytics analytics) {
        h8.e_2.h(topic, "topic");
        h8.e_2.h(analytics, "analytics");
        super();
        this.topic = topic;
        // Passes false here, whereas ImportedTopicViewModel passes true for the same kind of
        // topic.
        feature = FeatureProvider.INSTANCE.topicArticles(topic, false);
        // Must come after feature is set, because the handler receives the feature.
        articleHandler = new androidx.navigation.m_2(this, feature, analytics);
        // Both flags start true, so until the first emission the view reports loading and empty at
        // once.
        Boolean initial = Boolean.TRUE;
        emptyDelegate = DelegateFactory.bindable(this, initial, new int[]{8}, null);
        loadingDelegate = DelegateFactory.bindable(this, initial, new int[]{19}, null);
        m0_2<Loadable.State> state = feature.getState();
        // Mirrors the feature's loading state into isLoading
        @bc.e_2(c = "com.alvolio.app.ui.topic.TopicListViewModel$1", f = "TopicListViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadingObserver extends h_2 implements p_2 {
            public Object value;

            // Each emitted state gets a fresh observer that runs immediately, so nothing carries
            // over from one emission to the next.
            @Override
            public Object m(Object o1, Object o2) {
                Loadable.State newState = (Loadable.State) o1;
                zb.d_2 continuation = (zb.d_2) o2;
                LoadingObserver observer = new LoadingObserver(continuation);
                observer.value = newState;
                o_2 unit = o_2.a;
                observer.p(unit);
                return unit;
            }

            @Override
            public final Object p(Object o1) {
                vb.a_2.Y(o1);
                Loadable.State currentState = (Loadable.State) this.value;
                TopicListViewModel viewModel = TopicListViewModel.this;
                // Only LOADING sets the flag. Every other state, including errors, clears it.
                boolean loading = currentState == Loadable.State.LOADING;
                viewModel.loadingDelegate.d(viewModel, TopicListViewModel.properties[1], loading);
                return o_2.a;
            }

            public LoadingObserver(zb.d_2<? super LoadingObserver> continuation) {
                super(2, (zb.d_2) continuation);
            }

            @Override
            public final zb.d_2<o_2> b(Object value, zb.d_2<?> continuation) {
                LoadingObserver observer = new LoadingObserver((zb.d_2) continuation);
                observer.value = value;
                return (zb.d_2<o_2>) (zb.d_2) observer;
            }
        }
        LoadingObserver loadingObserver = new LoadingObserver(null);
        // Connects the state source to the observer for the lifetime of this view model. No
        // refresh is requested in this constructor.
        t_2.v(new w_2(state, loadingObserver), r_2.j(this));
        m0_2<List<ArticleView>> items = feature.getItems();
        // Mirrors whether the article list is empty into isEmpty
        @bc.e_2(c = "com.alvolio.app.ui.topic.TopicListViewModel$2", f = "TopicListViewModel.kt", l = {}, m = "invokeSuspend")
        final class EmptyObserver extends h_2 implements p_2 {
            public Object value;

            @Override
            public Object m(Object o1, Object o2) {
                List list = (List) o1;
                zb.d_2 continuation = (zb.d_2) o2;
                EmptyObserver observer = new EmptyObserver(continuation);
                observer.value = list;
                o_2 unit = o_2.a;
                observer.p(unit);
                return unit;
            }

            @Override
            public final Object p(Object o1) {
                vb.a_2.Y(o1);
                List list = (List) this.value;
                TopicListViewModel viewModel = TopicListViewModel.this;
                // An empty list sets isEmpty to true. A null list would throw here.
                boolean empty = list.isEmpty();
                viewModel.emptyDelegate.d(viewModel, TopicListViewModel.properties[0], empty);
                return o_2.a;
            }

            public EmptyObserver(zb.d_2<? super EmptyObserver> continuation) {
                super(2, (zb.d_2) continuation);
            }

            @Override
            public final zb.d_2<o_2> b(Object value, zb.d_2<?> continuation) {
                EmptyObserver observer = new EmptyObserver((zb.d_2) continuation);
                observer.value = value;
                return (zb.d_2<o_2>) (zb.d_2) observer;
            }
        }
        EmptyObserver emptyObserver = new EmptyObserver(null);
        t_2.v(new w_2(items, emptyObserver), r_2.j(this));
    }

    @Override
    public void onArticleClick(Article article) {
        h8.e_2.h(article, "article");
        articleHandler.k(article);
    }

    @Override
    public void onArticleFavoriteChanged(Article article) {
        h8.e_2.h(article, "article");
        // Opened articles are tagged with this view model's topic, not with the clicked article's
        // own topics.
        ContentIdentifier.ForTopic identifier = new ContentIdentifier.ForTopic(topic);
        articleHandler.m(article, identifier);
    }

    @Override
    public void onRefresh() {
        articleHandler.l();
    }

    /**
     * Clicking a topic leads to no navigation on this screen.
     */
    @Override
    public void onTopicClick(Topic topic) {
        h8.e_2.h(topic, "topic");
        h8.e_2.h(topic, "topic");
    }
}
