/*
 * Concrete ItemSubmitNewsBinding for a press-release item whose only bound behavior is a click on
 * the root that calls onRefresh on an ArticleListener. The six labelled views are found by id
 * through PRESS_RELEASE_IDS and handed to the superclass, and no text or image is set here.
 * Setting the listener marks bit 2, but executeBindings acts only on bit 4, the full-rebind bit,
 * to attach the click listener. The click reads the current listener when it fires.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.alvolio.app.R;
import com.google.android.material.card.MaterialCardView;
import app.ui.lists.ArticleListener;

public class PressReleaseBinding extends ItemSubmitNewsBinding implements ClickListener.Handler2 {
    /**
     * Maps each child id to its slot in the bindings array; the root takes slot 0, so the array
     * holds seven entries.
     */
    public static final SparseIntArray PRESS_RELEASE_IDS = new SparseIntArray();
    public final ConstraintLayout root;
    public final View.OnClickListener clickCallback;
    public long mDirtyFlags;

    static {
        PRESS_RELEASE_IDS.put(R.id.press_release_name, 1);
        PRESS_RELEASE_IDS.put(R.id.press_release_badge, 2);
        PRESS_RELEASE_IDS.put(R.id.press_release_headline, 3);
        PRESS_RELEASE_IDS.put(R.id.press_release_title, 4);
        PRESS_RELEASE_IDS.put(R.id.press_release_content, 5);
        PRESS_RELEASE_IDS.put(R.id.press_release_image, 6);
    }

    public PressReleaseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, PRESS_RELEASE_IDS));
    }

    private PressReleaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared. The slots are passed in the superclass's
        // parameter order, not in slot order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (LinearLayout) bindings[5], (Barrier) bindings[3], (MaterialCardView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            // The owner is stored without setting a flag or requesting a rebind; nothing in
            // executeBindings reads it.
            this.mOwner = variable;
        } else if (36 == variableId) {
            this.mViewModel = (ArticleListener) variable;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int idx, View callbackArg_0) {
        // A null listener makes the click do nothing.
        ArticleListener listener = this.mViewModel;
        if ((listener != null)) {
            listener.onRefresh();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            this.root.setOnClickListener(this.clickCallback);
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
            // Bit 4 passes the only mask in executeBindings, so the first pass attaches the click
            // listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable
    Object object, int fieldId) {
        // No observables are registered, so every field change is ignored.
        return false;
    }
}
