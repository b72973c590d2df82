/*
 * Binds an article-detail layout's previous and next arrow buttons to an ArticleDetailViewModel
 * held in mAdapterHolder. setVariable and onFieldChange record what changed as bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the object lock, then hides the
 * previous arrow at position 0 and the next arrow at the last item. The ids passed to the two
 * ClickListener objects, 1 and 2, match the cases handled in _internalCallbackOnClick. Those cases
 * post a ScrollToPositionAction one step back or forward through the view model's offer method.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import com.alvolio.app.R;
import com.alvolio.app.ui.detail.ScrollableArticleDetailFragment;
import app.detail.ArticleDetailViewModel;
import app.image.ImageUtils;

public class ArticleDetailBinding extends FragmentArticleDetailScrollBinding implements ClickListener.Listener {
    /**
     * Maps the scroll_container view id to slot 3 of the bindings array, so mapBindings puts that
     * RecyclerView where the private constructor hands it to the superclass.
     */
    public static final SparseIntArray SCROLL_IDS = new SparseIntArray();
    public final AppCompatImageView previousButton;
    public final AppCompatImageView nextButton;
    public final View.OnClickListener nextClickCallback;
    public final View.OnClickListener previousClickCallback;
    /**
     * Bit 1 marks the view model itself, bits 2 and 4 mark its observed fields 9 and 17, and bit 8
     * marks a full rebind that also sets the click listeners.
     */
    public long mDirtyFlags;

    static {
        SCROLL_IDS.put(R.id.scroll_container, 3);
    }

    public ArticleDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // Four slots: 0 is the root FrameLayout, 1 and 2 are the arrow buttons, and 3 is the
        // scroll container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SCROLL_IDS));
    }

    private ArticleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, index 0, which onFieldChange routes to
        // onChangeAdapterHolder.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.previousButton = (AppCompatImageView) bindings[1];
        this.previousButton.setTag(null);
        this.nextButton = (AppCompatImageView) bindings[2];
        this.nextButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.nextClickCallback = new ClickListener(this, 2);
        this.previousClickCallback = new ClickListener(this, 1);
        // Leaves only bit 8 set, so the first executeBindings installs the click listeners and
        // refreshes both arrows.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        // 36 is the variable id for the view model; any other id is reported as not set by
        // returning false.
        if (36 == variableId) {
            ArticleDetailViewModel adapterHolder = (ArticleDetailViewModel) variable;
            // Registers the new model as observed local field 0, so its property changes come back
            // through onFieldChange.
            updateRegistration(0, adapterHolder);
            this.mAdapterHolder = adapterHolder;
            // Flag writes are synchronized because executeBindings reads and clears the same field
            // under this lock.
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
     * Returns true when the change needs a rebind. Field 0, which data binding uses for all
     * properties, sets bit 1; field 9 sets bit 2; field 17 sets bit 4; other field ids are
     * ignored.
     */
    private boolean onChangeAdapterHolder(ArticleDetailViewModel AdapterHolder, int fieldId) {
        boolean refreshRequired = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
        } else if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4L;
            }
        } else {
            refreshRequired = false;
        }
        return refreshRequired;
    }

    @Override
    public final void _internalCallbackOnClick(int idx, View callbackArg_0) {
        // Case 1 is the previous button and case 2 the next button. At position 3, previous asks
        // to scroll to 2 and next asks to scroll to 4; the buttons are hidden at the two ends by
        // executeBindings.
        switch (idx) {
            case 1:
                ArticleDetailViewModel articleVM2 = this.mAdapterHolder;
                if ((articleVM2 != null)) {
                    articleVM2.offer(new ScrollableArticleDetailFragment.ScrollToPositionAction(articleVM2.getPosition() - 1));
                }
                break;
            case 2:
                ArticleDetailViewModel articleVM = this.mAdapterHolder;
                if ((articleVM != null)) {
                    articleVM.offer(new ScrollableArticleDetailFragment.ScrollToPositionAction(articleVM.getPosition() + 1));
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        boolean isLast = false;
        boolean isFirst = false;
        long dirtyFlags = 0;
        // Snapshots the flags and clears them in one locked step, so a change arriving during the
        // rebind sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ArticleDetailViewModel AdapterHolder = this.mAdapterHolder;
        if ((15 & dirtyFlags) != 0) {
            // Mask 15 is bits 1, 2, 4 and 8. For example, position 4 with 5 items gives 4 >= 5 - 1,
            // so isLast is true.
            if ((dirtyFlags & 15) != 0) {
                ArticleDetailViewModel lastHolder = AdapterHolder;
                // the item count is read through its property delegate
                isLast = (lastHolder != null) && lastHolder.getPosition() >= lastHolder.getItemCount() - 1;
            }
            // Mask 11 is bits 1, 2 and 8, so a change flagged only by bit 4 does not recompute
            // isFirst; bit 4 feeds only isLast.
            if ((dirtyFlags & 11) != 0) {
                ArticleDetailViewModel firstHolder = AdapterHolder;
                // With a null model both isFirst and isLast stay false.
                isFirst = (firstHolder != null) && firstHolder.getPosition() == 0;
            }
        }
        if ((11 & dirtyFlags) != 0) {
            ImageUtils.goneIf(this.previousButton, isFirst);
        }
        // The listeners are set only on a full rebind, since they never change after construction.
        if ((8 & dirtyFlags) != 0) {
            this.previousButton.setOnClickListener(this.previousClickCallback);
            this.nextButton.setOnClickListener(this.nextClickCallback);
        }
        if ((dirtyFlags & 15) != 0) {
            ImageUtils.goneIf(this.nextButton, isLast);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, so pending bits 1, 2 or 4 are dropped; bit 8 passes
        // every mask, so executeBindings recomputes everything anyway.
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable
    Object object, int fieldId) {
        // Only local field 0, the view model, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeAdapterHolder((ArticleDetailViewModel) object, fieldId);
            default:
                return false;
        }
    }
}
