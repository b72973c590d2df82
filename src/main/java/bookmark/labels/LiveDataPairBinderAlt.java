/*
 * Sets binding variable 36 to the first held value in onBind and to the second in onRebind,
 * null-checking the binding each time.
 */
package bookmark.labels;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.g0_2;

import binding.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataPairBinderAlt implements BindingAdapter {
    public final g0_2 first;
    public final g0_2 second;

    public LiveDataPairBinderAlt(g0_2 first, g0_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onBind(final ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setVariable(36, this.first);
    }

    @Override
    public void onRebind(final ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Both methods write the same variable id, so the later call replaces the value the
        // earlier one set.
        binding.setVariable(36, this.second);
    }
}
