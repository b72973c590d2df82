/*
 * Binds a share layout to a ShareViewModel: the article's title and description go into two text
 * views, and the list's bottom padding is the view model's bottom inset plus a fixed dimension.
 * The divider gets a click listener built around this binding, and its _internalCallbackOnClick
 * calls goBack. Setting the view model, or a change it reports, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits under the lock and writes
 * only the outputs they feed. The bits are 0x1 for the view model set or wholly changed, 0x2 for
 * view-model field 12, and 0x4 for a full invalidate.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import com.alvolio.persistence.model.Article;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickListener;
import ui.theme.InsetsValues;
import androidx.core.graphics.Insets;
import app.ui.share.ShareViewModel;

public class ArticleShareItemBindingImpl extends ActivityShareBinding implements ClickListener.Handler2  {

    /**
     * Views with no binding expression are found by id: share_sheet goes into slot 5 of the mapped
     * array, and that slot is passed to the parent constructor as the LinearLayoutCompat.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.share_sheet, 5);
    }

    public ArticleShareItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 6 slots, with tagged views at their tag index and
        // share_sheet at the slot given by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ArticleShareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (View) bindings[1]
            , (LinearLayoutCompat) bindings[5]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[3];
        this.descriptionView.setTag(null);
        this.recyclerView.setTag(null);
        this.divider.setTag(null);
        // Storing this under the dataBinding tag lets a later lookup on root return this binding
        // instead of building another.
        root.setTag(R.id.dataBinding, this);
        // Built with this binding as the handler and id 1; _internalCallbackOnClick ignores the
        // id.
        mCallback1 = new ClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings writes every output, including the divider's
        // click listener, which no other bit sets.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only variable id 36 is accepted; any other id returns false and changes nothing.
        if (36 == variableId) {
            ShareViewModel ViewModel = (ShareViewModel) variable;
            // Registers the view model as local field 0, so its change reports arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ShareViewModel viewModel = this.viewModel;
        // The null check makes a click before the view model is set do nothing.
        if (viewModel != null) {
            viewModel.goBack();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShareViewModel viewModel = this.viewModel;
        // Any of bits 0x1, 0x2 or 0x4 recomputes the padding, but only 0x1 or 0x4 rereads the
        // text.
        long listFlags = 7L & dirtyFlags;
        int bottomPadding = 0;
        Insets insets = null;
        String viewModelArticleTitle = null;
        String viewModelArticleDescription;
        if (listFlags != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                Article viewModelArticle;
                if (viewModel != null) {
                    viewModelArticle = viewModel.article;
                } else {
                    viewModelArticle = null;
                }
                if (viewModelArticle != null) {
                    viewModelArticleTitle = viewModelArticle.getTitle();
                    viewModelArticleDescription = viewModelArticle.getDescription();
                } else {
                    viewModelArticleDescription = null;
                    viewModelArticleTitle = null;
                }
            } else {
                viewModelArticleDescription = null;
                viewModelArticleTitle = null;
            }
            InsetsValues viewModelInsets2;
            if (viewModel != null) {
                viewModelInsets2 = viewModel.getInsets();
            } else {
                viewModelInsets2 = null;
            }
            if (viewModelInsets2 != null) {
                insets = viewModelInsets2.insets;
            }
            if (insets != null) {
                bottomPadding = insets.bottom;
            }
            // getDimension returns a float that is cast to int, so any fraction is cut off. For
            // example, a bottom inset of 48 and a dimension of 16.5 px give 48 + 16 = 64. With no
            // view model or no insets, the padding is the dimension alone.
            bottomPadding += (int) recyclerView.getResources().getDimension(R.dimen.l2);
        } else {
            viewModelArticleDescription = null;
        }
        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelArticleTitle);
            TextViewBindingAdapter.setText(this.descriptionView, viewModelArticleDescription);
        }
        if (listFlags != 0L) {
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, bottomPadding);
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.divider.setOnClickListener(mCallback1);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed here.
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 means the whole object changed, so text and padding are both redone. Field 12
        // sets 0x2, which redoes only the padding. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else {
            if (fieldId != 12) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        }
        return true;
    }
}
