/*
 * Binds one of two view models to binding variable 36: onBind sets the first and onRebind the
 * second, and each method null-checks the binding first.
 */
package bookmark.labels;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import binding.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataPairBinder implements BindingAdapter {
    public final ViewModel first;
    public final ViewModel second;

    public LiveDataPairBinder(ViewModel first, ViewModel second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onBind(final ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // setVariable binds nothing and returns false if the layout declares no variable with this
        // id, so the id must match the layout.
        binding.setVariable(36, this.first);
    }

    @Override
    public void onRebind(final ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setVariable(36, this.second);
    }
}
