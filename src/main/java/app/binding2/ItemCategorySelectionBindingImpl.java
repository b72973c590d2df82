/*
 * Binds a category row: setVariable stores the FeedEntry.CategoryEntry given as variable 15, sets
 * a dirty bit and requests a rebind, and executeBindings later copies the entry's category title
 * into the single text view. No observable is registered, so updates arrive only through
 * setVariable or invalidateAll.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import com.alvolio.persistence.model.TopicGroup;

import app.ui.lists.FeedEntry;

public class ItemCategorySelectionBindingImpl extends ItemCategorySelectionBinding  {

    /**
     * Bit 0x1 means a new item was set, 0x2 a full rebind from invalidateAll; both lead to the
     * same text update.
     */
    public long dirtyFlags = -1L;

    public final AppCompatTextView titleText;

    public ItemCategorySelectionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two views are collected, the root at slot 0 and the title at slot 1, with no id-only
        // views to map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ItemCategorySelectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] _views) {
        super(bindingComponent, view, 0);
        ((FrameLayout) _views[0]).setTag(null);
        this.titleText = (AppCompatTextView) _views[1]; {
            this.titleText.setTag(null);
        }
        view.setTag(R.id.dataBinding,  this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,  Object variable)  {
        boolean variableSet = true;
            if (15 == variableId) {
                this.item = (FeedEntry.CategoryEntry) variable;
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(15);
                requestRebind();
            }
            else  {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId,  Object object,  int fieldId) {
        // Always false: the constructor passes 0 observed fields, so no change callback is
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemCategoryGetTitle = null;
        FeedEntry.CategoryEntry item = this.item;
        TopicGroup itemCategory = null;
        // A null item or null category leaves the title null, which blanks the text view, so a
        // reused row doesn't keep the previous title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemCategory = item.category;
            }

            if (itemCategory != null) {
                itemCategoryGetTitle = itemCategory.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemCategoryGetTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 instead of ORing, which still matches the only mask (0x3) that
            // executeBindings checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
