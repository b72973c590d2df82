package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import bookmark.BookmarkViewModel;
import com.alvolio.app.R;
import com.alvolio.app.ui.bookmark.BookmarkFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding for fragment_bookmark_empty. The layout has no expressions: the parent binding only
 * pushes the view model in and toggles this root's visibility. Dirty bits are 0x1 for the view
 * model and 0x2 for a full rebind.
 */
public class FragmentBookmarkEmptyBindingImpl extends FragmentBookmarkEmptyBinding {

    /**
     * The views have ids but no expressions: slot 1 is the fab, 2 the text, 3 the card and 4 to 6
     * the card backgrounds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bookmark_empty_fab, 1);
        sViewsWithIds.put(R.id.bookmark_empty_text, 2);
        sViewsWithIds.put(R.id.bookmark_empty_card, 3);
        sViewsWithIds.put(R.id.bookmark_empty_bg_1, 4);
        sViewsWithIds.put(R.id.bookmark_empty_bg_2, 5);
        sViewsWithIds.put(R.id.bookmark_empty_bg_3, 6);
    }

    public FragmentBookmarkEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentBookmarkEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ExtendedFloatingActionButton) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (MaterialCardView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The fab offers the view model the create label dialog, as the labels heading's "+" does.
        this.fab.setOnClickListener(v -> {
            if (viewModel != null) viewModel.offer(new BookmarkFragment.OpenStoryAction(null));
        });
        invalidateAll();
    }

    // binding variable 36 (and 15, as the rows set it) is the bookmark view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId || 15 == variableId) {
            setItem((BookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BookmarkViewModel item) {
        updateRegistration(0, item);
        this.viewModel = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
