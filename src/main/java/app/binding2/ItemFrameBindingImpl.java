/*
 * Binding for a layout whose only mapped view is a FrameLayout root. It binds no values, so
 * executeBindings just clears the dirty bits. setVariable accepts variable id 15 and stores it in
 * the inherited indicator field without setting bits or requesting a rebind; every other id is
 * rejected.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;

public class ItemFrameBindingImpl extends LoadingItemBinding {

    public long _snapshot = -1;

    public ItemFrameBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved: nothing is registered for change callbacks, so
        // onFieldChange always reports no change.
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean changed;
        if (15 == variableId) {
            this.indicator = variable;
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            _snapshot = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return _snapshot != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a pending pass, keeping hasPendingBindings true until executeBindings
            // runs.
            _snapshot = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int flagId, Object boundField, int fieldId) {
        return false;
    }
}
