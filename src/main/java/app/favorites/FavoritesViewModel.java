/*
 * Screen model for the favorites list. It keeps a FavoritesState behind a delegated property
 * seeded from the navigation arguments. It also exposes items, a flow of selected topics that
 * writes each emitted list's size into that state as the list passes through. enterEditMode and
 * exitEditMode toggle edit mode, and a topic click either does nothing or navigates home,
 * depending on the state. Subscription actions offered to the screen are first handed to
 * SaveFavoritesKt.removeOnPublish.
 */
package app.favorites;

import kotlinx.coroutines.flow.FlowKt;

import app.screen.BaseScreen;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.alvolio.persistence.model.Topic;

import delegates.DelegateFactory;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.reflect.KProperty;

import user.IsUserBoarded;


import topic.GetSelectedTopics;
import app.topic.UpdateTopicsSelected;

import kotlin.Unit;

import kotlinx.coroutines.Job;

public final class FavoritesViewModel extends BaseScreen {
   /**
    * The single property handle for state; every getValue and setValue call on the delegate passes
    * element 0 of this array.
    */
   public static final KProperty[] delegatedProperties = {com.alvolio.app.delegate.DelegateFactory.create(FavoritesViewModel.class, "state", "getState()Lcom/alvolio/app/ui/favorites/State;", 0)};
   public Job loadJob;
   public final UpdateTopicsSelected setSelected;
   public final IsUserBoarded boarded;
   public final kotlin.properties.ReadWriteProperty state$delegate;
   public final kotlinx.coroutines.flow.Flow<List<Topic>> items;
   // Read again by load, which fetches the groups when nothing is stored.
   public final GetSelectedTopics favorite;

   public FavoritesViewModel(FavoritesFragmentArgs args, GetSelectedTopics favorite, UpdateTopicsSelected setSelected, IsUserBoarded boarded) {
      super();
      Intrinsics.checkNotNullParameter(args, "args");
      Intrinsics.checkNotNullParameter(favorite, "favorite");
      Intrinsics.checkNotNullParameter(setSelected, "setSelected");
      Intrinsics.checkNotNullParameter(boarded, "boarded");
      this.setSelected = setSelected;
      this.boarded = boarded;
      this.favorite = favorite;
      // The starting state comes from the arguments: zero items, edit mode off, and the
      // first-setup flag as passed.
      this.state$delegate = DelegateFactory.stateDelegate(this, new FavoritesState(args), new int[]{31}, null, 4);
      kotlinx.coroutines.flow.Flow favoriteTopics = favorite.flow(new GetSelectedTopics.Params(true));

      // Keeps the list size in the state in sync with the emitted favorites.
      final class ItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
         /**
          * The list bound to this instance by invoke or create, read in invokeSuspend.
          */
         public Object collected;

         @Override
         public Object invoke(Object value, Object completion) {
            List list = (List) value;
            Continuation continuation = (Continuation) completion;
            // Each emitted list gets its own collector instance, so one emission does not
            // overwrite another's list.
            ItemsCollector collector = new ItemsCollector(continuation);
            collector.collected = list;
            Unit unit = Unit.INSTANCE;
            collector.invokeSuspend(unit);
            return unit;
         }

         @Override
         public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            List list = (List) this.collected;
            FavoritesViewModel viewModel = FavoritesViewModel.this;
            // Mask 6 keeps isInitial and isEditMode and replaces only listSize, so an emitted list
            // of 4 topics sets listSize to 4.
            FavoritesState newState = FavoritesState.copyState$default(viewModel.getState(), list.size(), false, false, 6);
            viewModel.state$delegate.setValue(viewModel, delegatedProperties[0], newState);
            return Unit.INSTANCE;
         }

         public ItemsCollector(Continuation<? super ItemsCollector> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            ItemsCollector collector = new ItemsCollector((Continuation) completion);
            collector.collected = value;
            return (Continuation<Unit>) (Continuation) collector;
         }
      }
      // A template with no continuation; invoke creates the working copy for each element.
      ItemsCollector collector = new ItemsCollector(null);
      // onEach runs only while something collects items, so the list size in state updates only
      // during that collection.
      this.items = (kotlinx.coroutines.flow.Flow<List<Topic>>) (kotlinx.coroutines.flow.Flow) FlowKt.onEach(favoriteTopics, collector);
   }

   public final FavoritesState getState() {
      return (FavoritesState)this.state$delegate.getValue(this, delegatedProperties[0]);
   }

   /**
    * The state under the name the favorites fragment reads it.
    */
   public final FavoritesState getState2() {
      return this.getState();
   }

   /**
    * The edit bar's button offers the fragment's topics action; this model answers what it
    * publishes before the screen runs it.
    */
   @Override
   @SuppressWarnings("unchecked")
   public void offer(action.BaseAction action) {
      // Only Subscription actions get this hook; every action, hooked or not, then reaches
      // super.offer.
      if (action instanceof subscription.Subscription) {
         SaveFavoritesKt.removeOnPublish(this, (subscription.Subscription<List<Topic>>) action);
      }
      super.offer(action);
   }

   public final void exitEditMode() {
      // Mask 3 keeps listSize and isInitial, so only edit mode changes, and the 0 passed for the
      // list size is ignored.
      FavoritesState newState = FavoritesState.copyState$default(this.getState(), 0, false, false, 3);
      this.state$delegate.setValue(this, delegatedProperties[0], newState);
   }

   public final void enterEditMode() {
      FavoritesState newState = FavoritesState.copyState$default(this.getState(), 0, false, true, 3);
      this.state$delegate.setValue(this, delegatedProperties[0], newState);
   }

   public final void onTopicClick(Topic topic) {
      // While isReady holds, the click is dropped; otherwise the screen navigates home carrying
      // the clicked topic.
      if (this.getState().isReady()) {
         return;
      }
      this.navigate(new PopToHomeAction(topic));
   }

}
