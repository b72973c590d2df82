/*
 * Binds one label row: the label's title and a live count go into two text views, and a row click
 * navigates via BookmarkDirections.toLabel with a topic filter for the row's label. Two variables
 * feed it: the row's TopicLabelViewModel (id 15, not observed) and the item model (id 36, observed
 * as local field 0). The row model's count flow is observed as local field 1 and is re-registered
 * on each rebind. The dirty bits are 0x1 for the item model, 0x2 for a count change, 0x4 for the
 * row view model, and 0x8 for a full invalidate.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.alvolio.app.R;
import com.alvolio.app.model.LabelFilter;

import adapters.BindingAdapters;
import bookmark.labels.BookmarkDirections;
import bookmark.LabelsViewModel;
import callback.ClickListener;
import flow.CountObservable;
import label.TopicLabelViewModel;
import app.screen.BaseScreen;

public class LabelItemBindingImpl2 extends LabelTopicBinding implements ClickListener.Handler2  {

    /**
     * label_arrow has no binding expression, so it is found by id and goes into slot 3, the image
     * view passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback4;

    static {
        sViewsWithIds.put(R.id.label_arrow, 3);
    }

    public LabelItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LabelItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (15 == variableId) {
            // This variable is not registered as a local field, so only a new reference set here
            // raises bit 0x4.
            this.viewModel = (TopicLabelViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            if (36 != variableId) {
                return false;
            }
            LabelsViewModel ItemModel = (LabelsViewModel) variable;
            updateRegistration(0, ItemModel);
            this.itemModel = ItemModel;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        TopicLabelViewModel viewModel = this.viewModel;
        BaseScreen itemModel = this.itemModel;
        if (itemModel != null) {
            // Both models are read at click time, so bit 0x1 for the item model drives no view
            // output; nothing happens while the item model is null.
            itemModel.navigate(BookmarkDirections.toLabel(new LabelFilter.TopicFilter(viewModel.label)));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TopicLabelViewModel viewModel = this.viewModel;
        // 0xe covers count, row view model or invalidate. The title needs only 0xc, so a count
        // change alone leaves the title untouched.
        long countFlags = 0xeL & dirtyFlags;
        String countTextValue = null;
        String labelTitle;
        if (countFlags != 0L) {
            labelTitle = (dirtyFlags & 0xcL) != 0L && viewModel != null ? viewModel.label.getTitle() : null;
            CountObservable<Integer> count;
            if (viewModel != null) {
                count = viewModel.count;
            } else {
                count = null;
            }
            // Pointing local field 1 at the current count drops the previous row model's flow when
            // the row view model is replaced; changes on the new flow then set bit 0x2.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, count);
            // safeUnbox turns a missing count into 0, so a null view model or flow shows "0", and
            // a count of 7 shows "7".
            countTextValue = String.valueOf(ViewDataBinding.safeUnbox(count != null ? count.getValue() : null));
        } else {
            labelTitle = null;
        }
        if (countFlags != 0L) {
            BindingAdapters.setText(this.countText, countTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.setText(this.labelText, labelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The listener is set only on a full invalidate, since mCallback4 never changes.
            this.rootLayout.setOnClickListener(mCallback4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            // Local field 1 is the count flow, and only field id 0 from it sets a bit.
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
