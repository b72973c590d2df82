/*
 * Concrete binding for the empty item. It maps the single root view and registers itself on it. It
 * accepts only variable id 15, which it stores without any view update, because the layout binds
 * nothing.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.alvolio.app.R;

public class EmptyItemBindingImpl extends EmptyItemBinding   {

    public EmptyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 1, null, null));
    }
    private EmptyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on the view return this instance
        // instead of creating a new binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // binding variable id 15 is the data; it is stored without triggering a rebind
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mData = variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the dirty mask is reset, because no view depends on any flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only flag used here; it keeps the binding pending until the next
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
