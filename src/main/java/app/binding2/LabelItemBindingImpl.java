/*
 * Binds one selectable label row. A checkbox icon follows the row's observable checked value, the
 * text shows the label name, and a divider takes the label color or is hidden. Setting the item
 * model or the dialog model, or a change either reports, ORs a bit into mDirtyFlags.
 * executeBindings reads and clears those bits and redraws only the affected views. A click on the
 * row goes through mCallback5 to onClick, which builds a connection between the row's label and
 * the dialog's target and hands it to the dialog model.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;

import adapters.BindingAdapters;
import callback.ClickListener;
import ui.label.dialog.LabelViewModel;
import flow.ObservableValue;
import app.image.ImageUtils;
import items.HeadlineItemViewModel;
import com.alvolio.persistence.model.Label;
import com.alvolio.persistence.model.LabelConnection;

public class LabelItemBindingImpl extends SelectableLabelItemBinding implements ClickListener.Handler2 {

    /**
     * Maps the guideline's id to slot 4 so mapBindings finds it by id. No values are bound to it.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback5;
    /**
     * Bit 0x1 marks a change of the checked value, 0x2 a new dialog model, 0x4 a new item model,
     * and 0x8 a full invalidation.
     */
    public long mDirtyFlags;

    public LabelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LabelItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // There are two observed slots: 0 holds the checked value and 1 holds the dialog model.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[2]
                , (View) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.divider.setTag(null);
        this.label.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidation bit 0x8 lies in every mask checked by executeBindings, so one full
            // pass redraws the checkbox, the text, the divider and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 15 is the item model and 36 is the dialog model. Only the dialog model is
        // registered here; the checked value inside the item model is registered during
        // executeBindings.
        if (15 == variableId) {
            this.headlineViewModel = (HeadlineItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (36 == variableId) {
            updateRegistration(1, (LabelViewModel) variable);
            this.viewModel = (LabelViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds whichever checked value executeBindings last registered, so a new
                // item model switches the value being observed.
                return onChangeHeadlineViewModelChecked((ObservableValue) object, fieldId);
            case 1:
                return onChangeViewModel((LabelViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeadlineViewModelChecked(ObservableValue HeadlineViewModelChecked, int fieldId) {
        // Only field id 0 counts. It sets 0x1, which redraws just the checkbox.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 lies in none of the masks in executeBindings. The dialog model is read only when the
     * row is clicked.
     */
    private boolean onChangeViewModel(LabelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        HeadlineItemViewModel headlineViewModel = this.headlineViewModel;
        LabelViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Without a dialog model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // connect the clicked label with the item shown in the dialog
            LabelConnection connection = new LabelConnection(headlineViewModel.label.id, viewModel.target.getId(), 0L, 0L);
            viewModel.onConnectionClick(headlineViewModel, connection);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeadlineItemViewModel headlineViewModel = this.headlineViewModel;
        // Mask 0xd is 0x1|0x4|0x8, so the checkbox redraws when the checked value, the item model
        // or everything changes. A checked change alone (0x1) passes this test but fails the 0xc
        // test, so the name and divider are left untouched.
        long checkedDirtyFlags = dirtyFlags & 0xdL;
        java.lang.String headlineViewModelLabelName = null;
        boolean dividerHidden = false;
        boolean headlineViewModelCheckedGet;
        int headlineViewModelLabelColor;

        if (checkedDirtyFlags != 0) {
            ObservableValue<Boolean> headlineViewModelChecked;
            if (headlineViewModel != null) {
                headlineViewModelChecked = headlineViewModel.checked;
            } else {
                headlineViewModelChecked = null;
            }
            // Re-registers slot 0 on the current checked value, or on nothing when there is no
            // item model, so later emissions come back through onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, headlineViewModelChecked);
            // A null value or a missing holder unboxes to false, which leaves the checkbox
            // unchecked.
            headlineViewModelCheckedGet = ViewDataBinding.safeUnbox(headlineViewModelChecked != null ? headlineViewModelChecked.getValue() : null);
            // Mask 0xc is 0x4|0x8, so name and color are read only when the item model was
            // replaced or on a full pass.
            if ((dirtyFlags & 0xcL) != 0) {
                if (headlineViewModel != null) {
                    Label headlineViewModelLabel = headlineViewModel.label;
                    headlineViewModelLabelName = headlineViewModelLabel.name;
                    headlineViewModelLabelColor = headlineViewModelLabel.color;
                } else {
                    headlineViewModelLabelColor = 0;
                }
                // A color of -1 hides the divider. Without a headline view model the color is 0
                // and the divider shows.
                if (headlineViewModelLabelColor == -1) {
                    dividerHidden = true;
                }
            } else {
                headlineViewModelLabelColor = 0;
            }
        } else {
            headlineViewModelCheckedGet = false;
            headlineViewModelLabelColor = 0;
        }
        if (checkedDirtyFlags != 0) {
            ImageUtils.setCheckboxChecked(this.icon, headlineViewModelCheckedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageUtils.goneIf(this.divider, dividerHidden);
            BindingAdapters.setText(this.label, headlineViewModelLabelName);
            // The divider tint is applied only on API level 21 or later. Below that,
            // setBackgroundTintList is not called.
            int androidOsBuildVERSIONSDK_INT = android.os.Build.VERSION.SDK_INT;
            if (androidOsBuildVERSIONSDK_INT >= 21) {
                // A ColorStateList built from one color tints the divider the same in every state.
                this.divider.setBackgroundTintList(android.content.res.ColorStateList.valueOf(headlineViewModelLabelColor));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The row listener depends on no variable, so it is set only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_guide, 4);
    }
}
