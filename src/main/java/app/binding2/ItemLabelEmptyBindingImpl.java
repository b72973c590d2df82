/*
 * Data binding for a label row that shows nothing. The constructor maps the single root view, tags
 * the root with this binding and schedules a first rebind. setVariable stores the row's
 * BookmarkViewModel in item, and executeBindings writes no view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bookmark.BookmarkViewModel;
import com.alvolio.app.R;

/**
 * Binding for item_label_empty. Nothing is bound; the row only keeps its item.
 */
public class ItemLabelEmptyBindingImpl extends ItemLabelEmptyBinding {

    public ItemLabelEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root, with no included layouts and no views found by id.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemLabelEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // binding variable 15 is the item; the bookmark rows set the same view model as 36
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId || 36 == variableId) {
            this.item = (BookmarkViewModel) variable;
        }
        else {
            // Any other id returns false, so the caller learns that this layout lacks that
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
            // The flag keeps hasPendingBindings true until executeBindings resets it to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
