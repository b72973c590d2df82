package app.favorites;

import af.w_2;

import app.screen.BaseScreen;

import bc.h_2;

import com.alvolio.persistence.model.Topic;

import binding.DelegateFactory;

import extensions.ThemeColors;

import gc.p_2;

import h8.e_2;

import java.util.List;

import nc.l_2;

import user.IsUserBoarded;


import topic.GetSelectedTopics;
import topic.SetSelectedTopics;

import vb.o_2;

import dispatch.e1_2;

/**
 * Screen model for favorites. It tracks list size and edit mode in state and navigates home when a
 * topic is chosen.
 */
public final class FavoritesViewModel extends BaseScreen {
   public static final l_2[] delegatedProperties = {com.alvolio.app.delegate.DelegateFactory.create(FavoritesViewModel.class, "state", "getState()Lcom/alvolio/app/ui/favorites/State;", 0)};
   public e1_2 loadJob;
   public final SetSelectedTopics setSelected;
   public final IsUserBoarded boarded;
   public final jc.c_2 state$delegate;
   public final af.g_2<List<Topic>> items;

   public FavoritesViewModel(FavoritesFragmentArgs args, GetSelectedTopics favorite, SetSelectedTopics setSelected, IsUserBoarded boarded) {
      super();
      e_2.h(args, "args");
      e_2.h(favorite, "favorite");
      e_2.h(setSelected, "setSelected");
      e_2.h(boarded, "boarded");
      this.setSelected = setSelected;
      this.boarded = boarded;
      // State starts from the nav args: listSize 0, isInitial taken from isInitialSetup, and edit
      // mode off.
      this.state$delegate = DelegateFactory.bindable(this, new FavoritesState(args), new int[]{31}, null);
      af.g_2 favoriteTopics = ThemeColors.asFlow(favorite, new GetSelectedTopics.Params(true));

      // Keeps the list size in the state in sync with the emitted favorites.
      final class ItemsCollector extends h_2 implements p_2 {
         public Object collected;

         @Override
         public Object m(Object value, Object completion) {
            List list = (List) value;
            zb.d_2 continuation = (zb.d_2) completion;
            ItemsCollector collector = new ItemsCollector(continuation);
            collector.collected = list;
            o_2 unit = o_2.a;
            collector.p(unit);
            return unit;
         }

         @Override
         public final Object p(Object result) {
            vb.a_2.Y(result);
            List list = (List) this.collected;
            FavoritesViewModel viewModel = FavoritesViewModel.this;
            // Mask 6 keeps isInitial and isEditMode and replaces only listSize. For example, a
            // 3-item emission sets listSize to 3.
            FavoritesState newState = FavoritesState.copyState$default(viewModel.getState(), list.size(), false, false, 6);
            viewModel.state$delegate.d(viewModel, delegatedProperties[0], newState);
            return o_2.a;
         }

         public ItemsCollector(zb.d_2<? super ItemsCollector> completion) {
            super(2, (zb.d_2) completion);
         }

         @Override
         public final zb.d_2<o_2> b(Object value, zb.d_2<?> completion) {
            ItemsCollector collector = new ItemsCollector((zb.d_2) completion);
            collector.collected = value;
            return (zb.d_2<o_2>) (zb.d_2) collector;
         }
      }
      // This instance has no completion. b and m create the per-emission copies that actually hold
      // a list.
      ItemsCollector collector = new ItemsCollector(null);
      this.items = (af.g_2<List<Topic>>) (af.g_2) new w_2(favoriteTopics, collector);
   }

   public final FavoritesState getState() {
      return (FavoritesState)this.state$delegate.c(this, delegatedProperties[0]);
   }

   public final void exitEditMode() {
      // Mask 3 keeps listSize and isInitial, so only isEditMode changes, here to false.
      FavoritesState newState = FavoritesState.copyState$default(this.getState(), 0, false, false, 3);
      this.state$delegate.d(this, delegatedProperties[0], newState);
   }

   public final void enterEditMode() {
      // Mask 3 keeps listSize and isInitial, so only isEditMode changes, here to true.
      FavoritesState newState = FavoritesState.copyState$default(this.getState(), 0, false, true, 3);
      this.state$delegate.d(this, delegatedProperties[0], newState);
   }

   public final void onTopicClick(Topic topic) {
      // While isReady holds (initial setup, items present, not editing), clicks are ignored.
      // Otherwise the chosen topic is passed back home.
      if (this.getState().isReady()) {
         return;
      }
      this.navigate(new PopToHomeAction(topic));
   }

}
