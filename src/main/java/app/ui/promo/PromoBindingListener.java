/*
 * Holds two view models and a fragment. On each bind callback it writes one of the view models,
 * plus the fragment's current view model, into the binding's variable slots.
 */
package app.ui.promo;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import binding.BindingAdapter;

import com.alvolio.app.ui.promo.PromoFragment;

/** Sets the item data and the fragment's view model on each of the two bound layouts. */
public final class PromoBindingListener implements BindingAdapter {
    public final ViewModel primaryData;
    public final PromoFragment fragment;
    public final ViewModel secondaryData;

    public PromoBindingListener(ViewModel primaryData, ViewModel secondaryData, PromoFragment fragment) {
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.fragment = fragment;
    }

    @Override
    public void onBind(ViewDataBinding binding) {
        // The first bind puts primaryData in slot 36. onRebind writes secondaryData into that same
        // slot instead.
        binding.setVariable(36, this.primaryData);
        // The view model is read from the fragment on every call rather than stored. A later bind
        // therefore picks up whatever the fragment returns at that time.
        binding.setVariable(18, this.fragment.getViewModel());
    }

    @Override
    public void onRebind(ViewDataBinding binding) {
        binding.setVariable(36, this.secondaryData);
        binding.setVariable(18, this.fragment.getViewModel());
    }
}
