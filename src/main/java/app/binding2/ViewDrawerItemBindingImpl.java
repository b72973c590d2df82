/*
 * Data binding for a drawer row. The constructor maps three slots: the root, and the icon and
 * title found through sViewsWithIds. It passes the two views to the superclass, tags the root with
 * this binding and schedules a rebind. The dirty flag is the only state: invalidateAll sets it and
 * hasPendingBindings reads it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.alvolio.app.R;

/**
 * Binding for view_drawer_item. It has no variables: DrawerItemView sets the icon and the title
 * itself, so executeBindings only clears the dirty flags.
 */
public class ViewDrawerItemBindingImpl extends ViewDrawerItemBinding {

    /**
     * The icon and the title are found by id, in slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.drawer_item_icon, 1);
        sViewsWithIds.put(R.id.drawer_item_title, 2);
    }

    public ViewDrawerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root, and 1 and 2 are the views mapped by id. These indexes
        // must match the casts in the private constructor.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewDrawerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require drawer_item_icon to be an AppCompatImageView and drawer_item_title an
        // AppCompatTextView; any other view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused, because this binding declares none.
        return false;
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
        // A flag of zero, as left by executeBindings, means no rebind is waiting.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
