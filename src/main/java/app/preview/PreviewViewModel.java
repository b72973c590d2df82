/*
 * Backs the topic preview screen: it builds a paged article feed for the topic passed in its
 * arguments and exposes two bindable flags, isEmpty and isLoading. The constructor starts two flow
 * collectors in the view-model scope. One turns the feed's load state into isLoading, the other
 * turns each emitted article list into isEmpty. Clicks on an article and changes to an article's
 * favorite both post the same callback action, which carries the previewed topic. Topic clicks go
 * to the listener's default handling.
 */
package app.preview;

import app.image.ImageUtils;
import app.ui.lists.ArticleListener;
import com.alvolio.app.ui.preview.PreviewFragment;
import com.alvolio.data.feature.ListPagingBinder;
import com.alvolio.data.feature.PagingStateHolder;
import com.alvolio.persistence.model.Article;
import com.alvolio.persistence.model.ArticleView;
import com.alvolio.persistence.model.Topic;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import binding.DelegateFactory;

import feature.topic.TopicFeatures;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import action.BaseAction;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import topic.ToggleTopicSelection;

import kotlin.jvm.internal.Intrinsics;

import static com.alvolio.app.delegate.DelegateFactory.create;

import app.screen.BaseScreen;

import ui.theme.InsetsValues;

public final class PreviewViewModel extends BaseScreen implements ArticleListener {
  /**
   * Property handles for the two delegates: index 0 is isEmpty and index 1 is isLoading. Every
   * getValue and setValue call must pass the matching entry.
   */
  public static final KProperty[] PROPERTIES = {create(PreviewViewModel.class, "isEmpty", "isEmpty()Z", 0), create(PreviewViewModel.class, "isLoading", "isLoading()Z", 0)};

  public Job job;

  public final PreviewFragmentArgs args;

  public final ToggleTopicSelection setSelected;

  public final ListPagingBinder<ArticleView> articles;

  public final ReadWriteProperty isEmpty;

  public final ReadWriteProperty isLoading;

  public PreviewViewModel(final PreviewFragmentArgs args, final ToggleTopicSelection setSelected) {
    super();
    Intrinsics.checkNotNullParameter(args, "args");
    Intrinsics.checkNotNullParameter(setSelected, "setSelected");
    this.args = args;
    this.setSelected = setSelected;
    final TopicFeatures featureFactory = TopicFeatures.INSTANCE;
    final Topic topic = args.getTopic();
    Intrinsics.checkNotNullExpressionValue(topic, "args.topic");
    // Built once from the constructor arguments; the second argument is passed as false and is
    // never changed later.
    this.articles = featureFactory.topicFeed(topic, false);
    final Boolean b2 = Boolean.TRUE;
    // Both flags start as true, so the screen reads as empty and loading until the first emissions
    // arrive. The int arrays go to DelegateFactory exactly as given.
    this.isEmpty = DelegateFactory.bindable(this, b2, new int[] { 8 }, null);
    this.isLoading = DelegateFactory.bindable(this, b2, new int[] { 19 }, null);

    // Mirrors the paging load state into the bindable isLoading property.
    final StateFlow<PagingStateHolder.LoadState> state = this.articles.getState();
    // Collector body for the load-state flow. It keeps the emitted value in loadState and writes
    // the derived flag into isLoading.
    @DebugMetadata(c = "com.alvolio.app.ui.preview.PreviewViewModel$1", f = "PreviewViewModel.kt", l = {}, m = "invokeSuspend")
    final class LoadingObserver extends SuspendLambda implements Function2<Object, Object, Object> {
      public Object loadState;

      @Override
      public Object invoke(Object value, Object continuation) {
        PagingStateHolder.LoadState current = (PagingStateHolder.LoadState) value;
        Continuation cont = (Continuation) continuation;
        // Each emission gets a new instance holding that value. invokeSuspend then runs directly
        // and returns Unit without suspending, so the shared instance built below is never
        // changed.
        LoadingObserver observer = new LoadingObserver(cont);
        observer.loadState = current;
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
      }

      @Override
      public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PagingStateHolder.LoadState current = (PagingStateHolder.LoadState) this.loadState;
        PreviewViewModel viewModel = PreviewViewModel.this;
        // Only LOADING sets the flag to true; every other state sets it to false.
        boolean loading = current == PagingStateHolder.LoadState.LOADING;
        viewModel.isLoading.setValue(viewModel, PreviewViewModel.PROPERTIES[1], loading);
        return Unit.INSTANCE;
      }

      public LoadingObserver(Continuation<? super LoadingObserver> continuation) {
        super(2, (Continuation) continuation);
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        LoadingObserver observer = new LoadingObserver((Continuation) continuation);
        observer.loadState = value;
        return (Continuation<Unit>) (Continuation) observer;
      }
    }
    final LoadingObserver loadingObserver = new LoadingObserver(null);
    // Collection is tied to the view-model scope, so it stops when that scope is cancelled. A
    // StateFlow replays its current value, so isLoading is set as soon as collection starts.
    FlowKt.launchIn(FlowKt.onEach(state, loadingObserver), ImageUtils.getOrCreateViewModelScope((BaseScreen)this));

    // Mirrors whether the loaded article list is empty into the bindable isEmpty property.
    final StateFlow<List<ArticleView>> pagingData = this.articles.pagingData();
    // Collector body for the article-list flow; it works the same way as LoadingObserver but
    // targets isEmpty.
    @DebugMetadata(c = "com.alvolio.app.ui.preview.PreviewViewModel$2", f = "PreviewViewModel.kt", l = {}, m = "invokeSuspend")
    final class EmptyObserver extends SuspendLambda implements Function2<Object, Object, Object> {
      public Object items;

      @Override
      public Object invoke(Object value, Object continuation) {
        List list = (List) value;
        Continuation cont = (Continuation) continuation;
        EmptyObserver observer = new EmptyObserver(cont);
        observer.items = list;
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
      }

      @Override
      public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List current = (List) this.items;
        PreviewViewModel viewModel = PreviewViewModel.this;
        // Any emitted list, including the first one, overwrites the flag. For example, an empty
        // list sets isEmpty to true and a list of three articles sets it to false.
        boolean empty = current.isEmpty();
        viewModel.isEmpty.setValue(viewModel, PreviewViewModel.PROPERTIES[0], empty);
        return Unit.INSTANCE;
      }

      public EmptyObserver(Continuation<? super EmptyObserver> continuation) {
        super(2, (Continuation) continuation);
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        EmptyObserver observer = new EmptyObserver((Continuation) continuation);
        observer.items = value;
        return (Continuation<Unit>) (Continuation) observer;
      }
    }
    final EmptyObserver emptyObserver = new EmptyObserver(null);
    FlowKt.launchIn(FlowKt.onEach(pagingData, emptyObserver), ImageUtils.getOrCreateViewModelScope((BaseScreen)this));
  }
  
  /**
   * Throws if the stored topic is null, so callers get a non-null Topic. That holds for arguments
   * built through fromBundle.
   */
  public final Topic getArgsTopicGroup() {
    final Topic topic = this.args.getTopic();
    Intrinsics.checkNotNullExpressionValue(topic, "args.topic");
    return topic;
  }

  @Override
  public void onArticleClick(final Article article) {
    Intrinsics.checkNotNullParameter(article, "article");
    // The clicked article is checked for null but not otherwise used; the action carries only the
    // previewed topic.
    this.offer((BaseAction)new PreviewFragment.TopicFragmentCallback(this.getArgsTopicGroup()));
  }

  @Override
  public void onTopicClick(final Topic topic) {
    ArticleListener.TopicClickDefaults.onTopicClickDefault((ArticleListener)this, topic);
  }

  @Override
  public void onArticleFavoriteChanged(final Article article) {
    Intrinsics.checkNotNullParameter(article, "article");
    // Sends the same action as an article click.
    this.offer((BaseAction)new PreviewFragment.TopicFragmentCallback(this.getArgsTopicGroup()));
  }

  /**
   * Left empty, so refresh requests from the list do nothing on this screen.
   */
  @Override
  public void onRefresh() {
  }

  /**
   * The previewed topic, as the toolbar title and the follow button read it.
   */
  public final Topic getTopic() {
    return this.getArgsTopicGroup();
  }

  /**
   * The casts unbox the delegates' stored Boolean values, which are non-null from the start
   * because both begin as TRUE.
   */
  public final boolean isEmpty() {
    return (Boolean) this.isEmpty.getValue(this, PreviewViewModel.PROPERTIES[0]);
  }

  public final boolean isLoading() {
    return (Boolean) this.isLoading.getValue(this, PreviewViewModel.PROPERTIES[1]);
  }

  /**
   * The follow button's run while it lasts (PreviewLoadContinuation); a tap meanwhile starts none.
   */
  public final Job getLoadJob() {
    return this.job;
  }

  /**
   * Stores the job handle as given; nothing in this class cancels or clears it.
   */
  public final void setLoadJob(final Job job) {
    this.job = job;
  }

  /**
   * The window insets, as the preview's binding reads them.
   */
  public final InsetsValues getInsets2() {
    return this.getInsets();
  }
}
