/*
 * Binds one label row. The label variable supplies the name, the colour and a count flow, while
 * the screen variable is read only when the row is clicked. setVariable and onFieldChange set
 * dirty bits; executeBindings clears them, redraws the name and colour on 0xc and the count on
 * 0xe. A tap navigates to the label, and a long press offers an open-story action through the
 * screen variable.
 */
package app.binding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.alvolio.app.R;
import com.alvolio.app.model.LabelFilter;
import com.alvolio.app.ui.bookmark.BookmarkFragment;

public class ItemLabelBindingImpl extends ItemLabelBinding implements callback.ClickListener.Handler {
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        // The arrow view is found by id and placed in slot 4 of the five-slot bound-view array.
        VIEW_ID_TO_INDEX.put(R.id.label_arrow, 4);
    }

    /**
     * Bits: 0x1 screen variable set or changed, 0x2 count flow, 0x4 label variable, 0x8 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRoot2;
    public final View.OnClickListener mArrowClickListener;
    public final View.OnClickListener mLongClickListener;

    public ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_TO_INDEX));
    }

    private ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        super(bindingComponent, root, 2, (AppCompatImageView) boundViews[4], (View) boundViews[1],
                (AppCompatTextView) boundViews[3], (AppCompatTextView) boundViews[2]);
        this.mRoot.setTag(null);
        this.mCountText.setTag(null);
        this.mLabelText.setTag(null);
        this.mRoot2 = (ConstraintLayout) boundViews[0];
        this.mRoot2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mArrowClickListener = new callback.ClickListener(this, 1);
        this.mLongClickListener = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings, so assigning it alone covers all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the screen variable registered in setVariable. A whole-object change
                // sets 0x1, which no view mask includes.
                bookmarks.LabelScreen labelItem = (bookmarks.LabelScreen) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow labelCountLiveData = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mLabel = (viewmodels.LabelViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (36 == variableId) {
            bookmark.BookmarkViewModel labelItem = (bookmark.BookmarkViewModel) variable;
            // Registering the screen under slot 0 lets its changes reach onFieldChange.
            updateRegistration(0, labelItem);
            this.mLabelItem = labelItem;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodels.LabelViewModel label = mLabel;
        // 0xe covers the count: a new count value (0x2), a new label (0x4) or full invalidation
        // (0x8). The name and colour use the narrower 0xc, so a count change alone redraws only
        // mCountText.
        long labelDirtyFlags = dirtyFlags & 0xeL;
        boolean labelColorIsWhite = false;
        int labelColor = 0;
        String labelName = null;
        String labelCountText = null;

        if (labelDirtyFlags != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (label != null) {
                    com.alvolio.persistence.model.Label labelData = label.label;
                    labelName = labelData.name;
                    labelColor = labelData.color;
                }
                // -1 as an ARGB int is 0xFFFFFFFF, opaque white, so only a white label is drawn
                // outlined. With no label the colour stays 0 and the row is not outlined.
                labelColorIsWhite = labelColor == -1;
            }
            kotlinx.coroutines.flow.StateFlow<Integer> labelCountLiveData = null;
            if (label != null) {
                labelCountLiveData = label.count;
            }
            // The count flow is re-registered under slot 1 on each count pass. A null flow or
            // value unboxes to 0 and shows "0"; a count of 7 shows "7".
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, labelCountLiveData);
            labelCountText = String.valueOf(safeUnbox(labelCountLiveData != null ? labelCountLiveData.getValue() : null));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            views.ViewBindingAdapters.setOutlined(this.mRoot, labelColorIsWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabelText, labelName);
            // setBackgroundTintList exists from API 21, so earlier versions keep the background's
            // own colour. With no label, the tint is colour 0, fully transparent.
            if (getBuildSdkInt() >= 21) {
                this.mRoot.setBackgroundTintList(ColorStateList.valueOf(labelColor));
            }
        }
        if (labelDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCountText, labelCountText);
        }
        // Listeners are attached once, on full invalidation. The row's click goes to source 1, and
        // the long click wraps the source-2 click listener in LongClickListener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRoot2.setOnClickListener(this.mArrowClickListener);
            View view = this.mRoot2;
            view.setOnLongClickListener(new listeners.LongClickListener(this.mLongClickListener));
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                viewmodels.LabelViewModel label = mLabel;
                boolean labelItemJavaLangObjectNull = false;
                bookmarks.LabelScreen labelItem = mLabelItem;

                labelItemJavaLangObjectNull = (labelItem) != (null);
                if (labelItemJavaLangObjectNull) {
                    labelItem.navigate(bookmark.labels.BookmarkDirections.actionOpenLabel(new LabelFilter.LabelSelectionFilter(label.label)));
                }
                break;
            }
            case 2: {
                viewmodels.LabelViewModel label = mLabel;
                boolean labelItemJavaLangObjectNull = false;
                bookmarks.LabelScreen labelItem = mLabelItem;

                labelItemJavaLangObjectNull = (labelItem) != (null);
                if (labelItemJavaLangObjectNull) {
                    labelItem.offer(new BookmarkFragment.OpenStoryAction(label.label));
                }
                break;
            }
        }
    }
}
