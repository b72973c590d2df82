/*
 * Supplies a data binding with one of two values held from construction, both under variable id
 * 36: bindFirst passes first and bindSecond passes second.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.g0_2;

import bindings.BindingAdapter;

import h8.e_2;

public final class LiveDataBinder implements BindingAdapter {

    public final g0_2 first;
    public final g0_2 second;

    public LiveDataBinder(final g0_2 first, final g0_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void bindFirst(ViewDataBinding viewDataBinding) {
        e_2.h(viewDataBinding, "binding");
        // Binding variable id 36
        viewDataBinding.C(36, this.first);
    }

    @Override
    public void bindSecond(ViewDataBinding viewDataBinding) {
        e_2.h(viewDataBinding, "binding");
        // Same id as bindFirst, so the two methods are alternatives for one binding slot rather
        // than two.
        viewDataBinding.C(36, this.second);
    }
}
