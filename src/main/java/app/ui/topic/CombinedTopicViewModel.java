/*
 * Drives a screen showing the feed returned by TopicFeatures.INSTANCE.combined(), and exposes two
 * bindable flags, isEmpty and isLoading. The constructor builds an ArticleListHandler around the
 * feed and creates both flags as true. It then launches two collectors in the view model scope:
 * one turns load states into isLoading and the other turns article lists into isEmpty. Finally it
 * asks the feed to refresh. Listener callbacks are handed to that handler, and a tapped topic
 * leads to the home destination.
 */
package app.ui.topic;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.analytics.AnalyticsManager;

import app.screen.BaseScreen;

import binding.DelegateFactory;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.alvolio.app.model.ContentIdentifier;
import com.alvolio.data.feature.ListPagingBinder;
import com.alvolio.data.feature.PagingStateHolder;
import com.alvolio.persistence.model.Article;
import com.alvolio.persistence.model.ArticleView;
import com.alvolio.persistence.model.Topic;

import app.navigation.HomeDirections;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import listener.ArticleListListener;

import androidx.lifecycle.ViewModelKt;


import feature.topic.TopicFeatures;

import kotlin.Unit;

public final class CombinedTopicViewModel extends BaseScreen implements ArticleListListener {
    /**
     * Order matters: the loading observer sets its delegate with index 1 and the empty observer
     * uses index 0.
     */
    public static final kotlin.reflect.KProperty[] properties = {com.alvolio.app.delegate.DelegateFactory.create(CombinedTopicViewModel.class, "isEmpty", "isEmpty()Z", 0),
            com.alvolio.app.delegate.DelegateFactory.create(CombinedTopicViewModel.class, "isLoading", "isLoading()Z", 0)};
    /**
     * Set before the constructor body runs, so the handler and both collectors get a non-null
     * feed.
     */
    public final ListPagingBinder<ArticleView> feature = TopicFeatures.INSTANCE.combined();
    public final ArticleListHandler articleHandler;
    public final kotlin.properties.ReadWriteProperty emptyDelegate;
    public final kotlin.properties.ReadWriteProperty loadingDelegate;

    /**
     * Throws before anything is built if analytics is null.
     */
    public CombinedTopicViewModel(AnalyticsManager analytics) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analytics, "analytics");
        articleHandler = new ArticleListHandler(this, feature, analytics);
        // Both flags start true, so until the first emissions arrive the screen reads the feed as
        // empty and loading at once.
        Boolean initial = Boolean.TRUE;
        emptyDelegate = DelegateFactory.bindable(this, initial, new int[]{8}, null);
        loadingDelegate = DelegateFactory.bindable(this, initial, new int[]{19}, null);
        StateFlow<PagingStateHolder.LoadState> state = feature.getState();
        // Mirrors the feature's loading state into isLoading
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvolio.app.ui.topic.CombinedTopicViewModel$1", f = "CombinedTopicViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadingObserver extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object value;

            @Override
            public Object invoke(Object o1, Object o3) {
                PagingStateHolder.LoadState newState = (PagingStateHolder.LoadState) o1;
                Continuation continuation = (Continuation) o3;
                // Each emission gets a fresh instance holding its value, so values from separate
                // emissions never share state.
                LoadingObserver observer = new LoadingObserver(continuation);
                observer.value = newState;
                Unit unit = Unit.INSTANCE;
                // The body has no suspension point, so it completes before invoke returns Unit.
                observer.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object o1) {
                kotlin.ResultKt.throwOnFailure(o1);
                PagingStateHolder.LoadState currentState = (PagingStateHolder.LoadState) this.value;
                CombinedTopicViewModel viewModel = CombinedTopicViewModel.this;
                // Only LOADING sets the flag to true; any other state sets it to false.
                boolean loading = currentState == PagingStateHolder.LoadState.LOADING;
                viewModel.loadingDelegate.setValue(viewModel, CombinedTopicViewModel.properties[1], loading);
                return Unit.INSTANCE;
            }

            // Arity 2 matches the value and continuation pair that invoke and create receive.
            public LoadingObserver(Continuation<? super LoadingObserver> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                LoadingObserver observer = new LoadingObserver((Continuation) continuation);
                observer.value = value;
                return (Continuation<Unit>) (Continuation) observer;
            }
        }
        LoadingObserver loadingObserver = new LoadingObserver(null);
        // Collection lives as long as the view model scope. A StateFlow hands its current value to
        // a new collector, so isLoading is overwritten soon after launch.
        FlowKt.launchIn(FlowKt.onEach(state, loadingObserver), ViewModelKt.getViewModelScope(this));
        StateFlow<List<ArticleView>> items = feature.pagingData();
        // Mirrors whether the article list is empty into isEmpty
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvolio.app.ui.topic.CombinedTopicViewModel$2", f = "CombinedTopicViewModel.kt", l = {}, m = "invokeSuspend")
        final class EmptyObserver extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object value;

            @Override
            public Object invoke(Object o1, Object o3) {
                List list = (List) o1;
                Continuation continuation = (Continuation) o3;
                EmptyObserver observer = new EmptyObserver(continuation);
                observer.value = list;
                Unit unit = Unit.INSTANCE;
                observer.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object o1) {
                kotlin.ResultKt.throwOnFailure(o1);
                List list = (List) this.value;
                CombinedTopicViewModel viewModel = CombinedTopicViewModel.this;
                // A list of zero articles sets isEmpty to true and a list of three articles sets
                // it to false; a null list would throw here.
                boolean empty = list.isEmpty();
                viewModel.emptyDelegate.setValue(viewModel, CombinedTopicViewModel.properties[0], empty);
                return Unit.INSTANCE;
            }

            public EmptyObserver(Continuation<? super EmptyObserver> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                EmptyObserver observer = new EmptyObserver((Continuation) continuation);
                observer.value = value;
                return (Continuation<Unit>) (Continuation) observer;
            }
        }
        EmptyObserver emptyObserver = new EmptyObserver(null);
        FlowKt.launchIn(FlowKt.onEach(items, emptyObserver), ViewModelKt.getViewModelScope(this));
        // Requested after both collectors are launched; the two per-topic view models make no such
        // call in their constructors.
        feature.refresh();
    }

    /**
     * A click shares the article; opening arrives separately through onArticleOpened.
     */
    @Override
    public void onArticleClicked(Article article) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(article, "article");
        articleHandler.share(article);
    }

    @Override
    public void onArticleOpened(Article article) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(article, "article");
        // Tagged with the Home identifier, where the per-topic view models pass a
        // TopicFeedIdentifier for their topic.
        articleHandler.open(article, ContentIdentifier.Home.INSTANCE);
    }

    /**
     * The article feed the page's list shows.
     */
    public final ListPagingBinder<ArticleView> getArticleFeed() {
        return feature;
    }

    /**
     * Retry handling is left entirely to the handler.
     */
    @Override
    public void onRetry() {
        articleHandler.retry();
    }

    @Override
    public void onTopicClicked(Topic topic) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topic, "topic");
        ArticleListHandler handler = this.articleHandler;
        Objects.requireNonNull(handler);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topic, "topic");
        // Navigates through the handler's screen to the home destination built for the tapped
        // topic.
        handler.screen.navigate(HomeDirections.toHome(topic));
    }
}
