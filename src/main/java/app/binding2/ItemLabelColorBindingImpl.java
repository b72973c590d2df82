/*
 * Shows one selectable color swatch. The root's background tint comes from the item's color, and
 * the indicator is visible only when the view model's current color is this item. A click on the
 * root stores this item as the view model's color. Item changes set bit 2. View model changes set
 * bit 1 (through setVariable or field 0) and bit 4 (field 2), and bit 8 marks a full rebind.
 * executeBindings reads and clears those bits and applies each view update only when its mask is
 * hit.
 */
package app.binding2;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import colors.LabelColor;
import com.alvolio.app.R;
import ui.binding.LabelColorViewModel;

public class ItemLabelColorBindingImpl extends ItemLabelColorBinding implements ClickListener.Handler2 {
    public final View.OnClickListener clickCallback;
    public final ConstraintLayout root;
    public final AppCompatImageView indicator;
    public long mDirtyFlags;

    public ItemLabelColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemLabelColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, the view model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.indicator = (AppCompatImageView) bindings[1];
        this.indicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        // Id 15 is the item and id 36 is the view model; the item is only stored and flagged, not
        // registered for change callbacks.
        if (15 == variableId) {
            this.item = (LabelColor) variable;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else if (36 == variableId) {
            LabelColorViewModel ViewModel = (LabelColorViewModel) variable;
            // Registers the model as local field 0, so a change in its field 2 sets bit 4 and
            // refreshes the indicator.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field 0 sets bit 1; field 2 sets bit 4, which only hits the indicator mask; anything else is
     * ignored.
     */
    private boolean onChangeViewModel(LabelColorViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int idx, View callbackArg_0) {
        // The item may be null here; only a null model skips the call.
        LabelColor item2 = this.item;
        LabelColorViewModel viewModel2 = this.viewModel;
        if ((viewModel2 != null)) {
            // writes the selected color through its property delegate
            viewModel2.setColor(item2);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        LabelColor item2 = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LabelColor item1 = this.item;
        LabelColorViewModel viewModel2 = this.viewModel;
        boolean viewModelsame = false;
        int itemIntvalue = 0;
        if ((15 & dirtyFlags) != 0) {
            // Without bit 2 or 8, or with a null item, itemIntvalue stays 0.
            if ((dirtyFlags & 10) != 0 && item1 != null) {
                itemIntvalue = item1.color;
            }
            // Compares by reference, so the indicator shows only when getColor returns this same
            // LabelColor object. With no model the comparison is against null, so it matches only
            // a null item.
            if ((viewModel2 != null ? viewModel2.getColor() : item2) == item1) {
                viewModelsame = true;
            } else {
                viewModelsame = false;
            }
        }
        // setBackgroundTintList needs API 21, so builds below that skip the tint.
        if ((dirtyFlags & 10) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.root.setBackgroundTintList(ColorStateList.valueOf(itemIntvalue));
        }
        // The click listener is attached once, on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.root.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 15) != 0) {
            this.indicator.setVisibility(viewModelsame ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8, which passes every mask in executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable
    Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LabelColorViewModel) object, fieldId);
            default:
                return false;
        }
    }
}
