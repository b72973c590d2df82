/*
 * Binds one list row that shows a label count and navigates when tapped. setVariable stores the
 * label model or view model and sets bits in dirtyFlags. The view model is observed through
 * registration slot 0 and the model's count StateFlow through slot 1, and changes on either arrive
 * in onFieldChange, which sets more bits. executeBindings takes and clears the bits under the lock
 * and updates only the views those bits cover. A tap reaches _internalCallbackOnClick through the
 * ClickListener.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.alvolio.app.R;
import com.alvolio.app.model.LabelFilter;

import app.binding.BindingAdapters;
import app.model.LabelModel;
import bookmark.labels.BookmarkDirections;
import bookmark.labels.LabelViewModel;
import callback.ClickListener;
import kotlinx.coroutines.flow.StateFlow;

public class LabelItemBinding extends ItemLabelAllBinding implements ClickListener.Listener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    public final View.OnClickListener clickListener;

    /**
     * Pending-update bits: 1 view model, 2 count flow, 4 label model, 8 full rebind. The initial
     * -1 marks everything pending until the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.label_name, 2);
        viewIdMap.put(R.id.label_arrow, 3);
    }

    public LabelItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are filled: 0 is the root layout, 1 the count text, and 2 and 3 come
        // from the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LabelItemBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 2 is the number of registration slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);

        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        // Assigning instead of OR-ing loses no work, because every update mask in executeBindings
        // includes 0x8.
        dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot. Returning true makes the base class
        // schedule a rebind, and returning false ignores the change.
        switch (localFieldId) {
        case 0:
            return onChangeLabelViewModel((LabelViewModel) object, fieldId);
        case 1:
            return onChangeLabelCount((StateFlow<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelViewModel(LabelViewModel labelViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1; // 0b0001;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelCount(StateFlow<?> labelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2; // 0b0010;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        if (15 == variableId) {
            this.labelModel = (LabelModel) variable;
            synchronized (this) {
                dirtyFlags |= 4; // 0b0100;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (36 == variableId) {
            updateRegistration(0, (LabelViewModel) variable);
            labelViewModel = (bookmark.BookmarkViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1; // 0b0001;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else {
            set = false;
        }
        return set;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        LabelViewModel viewModel = labelViewModel;
        if ((viewModel != null)) {
            viewModel.navigate(BookmarkDirections.toLabels(LabelFilter.AllFilter.INSTANCE));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by changes that arrive during this
        // pass stay pending and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LabelModel labelModel1 = this.labelModel;
        Integer labelCountValue = null;
        String stringValueOfLabelCount = null;
        // 0xe is 2, 4 and 8 together, so bit 1 alone updates nothing here; the view model is only
        // read on tap. Example: setting the label model gives 0x4, and 0x4 & 0xe is nonzero, so
        // the text is refreshed but the click listener is not reattached.
        if ((dirtyFlags & 0xeL) != 0) {
            StateFlow<Integer> labelCount = null;
            if (labelModel1 != null) {
                labelCount = labelModel1.count;
            }

            // Called on every pass, even with a null flow, so slot 1 always tracks the current
            // model's count and its emissions set bit 2.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, labelCount);
            if (labelCount != null) {
                labelCountValue = labelCount.getValue();
            }
            // a missing count is shown as 0
            stringValueOfLabelCount = String.valueOf(ViewDataBinding.safeUnbox(labelCountValue));
        }

        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setText(this.labelText, stringValueOfLabelCount);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            rootLayout.setOnClickListener(this.clickListener);
        }

    }
}
