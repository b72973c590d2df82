/*
 * Holds two values and, on request, passes one of them to a data binding through its C method
 * under the same id, 36; bindFirst sends first and bindSecond sends second.
 */
package label;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.g0_2;

import binding.BindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataBinder implements BindingAdapter {

    public final g0_2 first;
    public final g0_2 second;

    @Override
    public void bindFirst(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");

        binding.C(36, first);
    }

    @Override
    public void bindSecond(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");

        binding.C(36, second);
    }

    public LiveDataBinder(g0_2 first, g0_2 second) {
        this.first = first;
        this.second = second;
    }
}
