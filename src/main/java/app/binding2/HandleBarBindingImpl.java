/*
 * Binds a layout with a card and a title text to a PreviewNotice record. The record is observed in
 * slot 0: a whole-record change sets 0x1, a change of its field 12 sets 0x2, and invalidateAll
 * sets 0x4. executeBindings sets the card's bottom margin from the record's inset spacing plus a
 * fixed dimension, and formats the title from the topic title. The margin is redone for any bit,
 * the title only for 0x1 or 0x4.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.alvolio.app.R;
import com.alvolio.app.widget.HandleBarView;
import com.alvolio.persistence.model.Topic;
import com.google.android.material.card.MaterialCardView;
import insets.Spacing;
import preview.PreviewNotice;
import ui.theme.InsetsValues;
import util.Extensions;

public class HandleBarBindingImpl extends DialogPreviewNoticeBinding   {

    /**
     * The toolbar_handle view has an id but no expressions; mapping it to slot 3 lets the
     * constructor hand it to the superclass as the HandleBarView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_handle, 3);
    }
    // views
    public final MaterialCardView cardView;
    public final AppCompatTextView titleText;

    public HandleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HandleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used for the observed record.
        super(bindingComponent, root, 1
            , (HandleBarView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // binding variable id 36 is the record
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            PreviewNotice Record = (PreviewNotice) variable;
            // Replaces any earlier registration, so only the current record's changes reach
            // onChangeRecord.
            updateRegistration(0, Record);
            this.mRecord = Record;
            synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((PreviewNotice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(PreviewNotice Record, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewNotice mRecord = this.mRecord;
        // 0x7 covers every bit, so any change recomputes the margin.
        long dirtyFlagsRecordOrInsets = dirtyFlags & 0x7L;
        int androidxDatabindingViewDataBindingSafeUnboxInsetsGetRecordInsetsSpacingSize1 = 0;
        String androidxDatabindingViewDataBindingSafeUnboxTitleTextGetResourcesGetStringRConcatR1DialogPreviewMessageTopicGetRecordNoticeTopicGetTitle = null;
        if (dirtyFlagsRecordOrInsets != 0) {
            InsetsValues recordInsets;
            // A missing record, insets or spacing each fall through as null, and a null spacing
            // counts as a size of 0.
            if (mRecord != null) {
                recordInsets = mRecord.getInsets();
            } else {
                recordInsets = null;
            }
            Spacing recordInsetsSpacing;
            if (recordInsets != null) {
                recordInsetsSpacing = recordInsets.spacing;
            } else {
                recordInsetsSpacing = null;
            }
            // card sits above the bottom inset plus a fixed margin
            androidxDatabindingViewDataBindingSafeUnboxInsetsGetRecordInsetsSpacingSize1 = (recordInsetsSpacing != null ? recordInsetsSpacing.size : 0) + (int) this.cardView.getResources().getDimension(R.dimen.l2);
            if ((dirtyFlags & 0x5L) != 0) {
                Topic recordTopic;
                if (mRecord != null) {
                    recordTopic = mRecord.topic;
                } else {
                    recordTopic = null;
                }
                if (recordTopic != null) {
                    androidxDatabindingViewDataBindingSafeUnboxTitleTextGetResourcesGetStringRConcatR1DialogPreviewMessageTopicGetRecordNoticeTopicGetTitle = recordTopic.getTitle();
                }
                // The topic title is only the format argument; the text shown is the
                // dialog_preview_message string formatted with it, with a null argument when the
                // record or topic is missing.
                androidxDatabindingViewDataBindingSafeUnboxTitleTextGetResourcesGetStringRConcatR1DialogPreviewMessageTopicGetRecordNoticeTopicGetTitle = this.titleText.getResources().getString(R.string.dialog_preview_message, androidxDatabindingViewDataBindingSafeUnboxTitleTextGetResourcesGetStringRConcatR1DialogPreviewMessageTopicGetRecordNoticeTopicGetTitle);
            }
        }
        if (dirtyFlagsRecordOrInsets != 0) {
            Extensions.setBottomMargin(this.cardView, androidxDatabindingViewDataBindingSafeUnboxInsetsGetRecordInsetsSpacingSize1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxTitleTextGetResourcesGetStringRConcatR1DialogPreviewMessageTopicGetRecordNoticeTopicGetTitle);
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
            // 0x4 alone passes both masks, 0x7 and 0x5, so a full invalidate refreshes both margin
            // and title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
