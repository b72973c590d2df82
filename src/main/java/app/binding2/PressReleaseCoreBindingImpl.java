/*
 * Binds one press release item. The Article record fills the texts and the image, and a click on
 * the root row is forwarded to the ArticleListener. Nothing is observed, so updates come only from
 * setRecord, setItemState or invalidateAll, which set 0x1, 0x2 and 0x4. executeBindings redraws
 * every record view when 0x1 or 0x4 is set, and attaches the click listener only on 0x4. The
 * listener is built once and reads both variables when the click happens.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.lists.ArticleListener;
import callback.ClickListener;
import com.alvolio.app.R;
import com.alvolio.app.widget.FlippingLinearLayout;
import com.alvolio.persistence.model.Article;
import adapters.ViewAdapters;

public class PressReleaseCoreBindingImpl extends PressReleaseCoreBinding implements ClickListener.Handler2 {

    /**
     * The press_release_headline view has an id but no expressions; slot 7 lets mapBindings find
     * it, so the constructor can pass it on as the FlippingLinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.press_release_headline, 7);
    }
    public final View.OnClickListener mOnItemClick;

    public PressReleaseCoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PressReleaseCoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is registered.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (FlippingLinearLayout) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing each view's tag removes the lookup markers the layout carried for mapBindings.
        this.gccSharedPressReleaseItem.setTag(null);
        this.headlineText.setTag(null);
        this.sourceText.setTag(null);
        this.imageView.setTag(null);
        this.dateText.setTag(null);
        this.categoryText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is passed back to _internalCallbackOnClick, which ignores it.
        mOnItemClick = new ClickListener(this, 1);
        invalidateAll();
    }

    // binding variable ids: 15 is the record, 36 the item listener
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setRecord((Article) variable);
        }
        else if (36 == variableId) {
            setItemState((ArticleListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(Article Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setItemState(ArticleListener ItemState) {
        this.mItemState = ItemState;
        synchronized(this) {
            // 0x2 is not read by executeBindings: the click handler fetches mItemState itself, so
            // a new listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceViewId, View view) {
        Article mRecord = this.mRecord;
        ArticleListener mItemState = this.mItemState;
        if (mItemState != null) {
            // The record passed may be null; without a listener the click does nothing.
            mItemState.onArticleClick(mRecord);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article mRecord = this.mRecord;
        // 0x5 is the record bit or a full invalidate.
        long dirtyFlagsRecord = dirtyFlags & 0x5L;
        String recordCategory = null;
        String recordDescription;
        String recordSource;
        String recordImageUrl;
        String recordTitle;
        String recordDateTime;
        // With a null record every value stays null, so the texts are cleared and loadImage is
        // called with a null URL.
        if (dirtyFlagsRecord != 0 && mRecord != null) {
            recordImageUrl = mRecord.getImageUrl();
            // The date string is built with the root view's resources.
            recordDateTime = mRecord.dateTime(this.gccSharedPressReleaseItem.getResources());
            recordTitle = mRecord.getTitle();
            recordCategory = mRecord.getCategory();
            recordDescription = mRecord.getDescription();
            recordSource = mRecord.getSource();
        } else {
            recordImageUrl = null;
            recordSource = null;
            recordDateTime = null;
            recordTitle = null;
            recordDescription = null;
        }
        // The listener is final, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.gccSharedPressReleaseItem.setOnClickListener(this.mOnItemClick);
        }
        if (dirtyFlagsRecord != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, recordCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, recordDescription);
            ViewAdapters.loadImage(this.imageView, recordImageUrl, 16.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, recordSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, recordDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, recordTitle);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is ever registered here.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
