/*
 * Implements the favorite-add row binding. It tracks a FavoritesViewModel, stores an untyped data
 * value, and makes the whole row clickable so that a tap navigates to the category destination.
 * dirtyFlags records pending work, and executeBindings acts on the full-invalidation bit by wiring
 * the row's click listener.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActionOnlyNavDirections;

import app.favorites.FavoritesViewModel;
import app.screen.BaseScreen;
import callback.ClickListener;
import com.alvolio.app.R;

public class FavoriteAddItemBindingImpl extends FavoriteAddItemBinding implements ClickListener.Handler2 {
    
    /**
     * Gives the checkbox and title view ids indices 1 and 2 in the array filled by mapBindings,
     * which the constructor hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_checkbox, 1);
        sViewsWithIds.put(R.id.favorite_title, 2);
    }
    
    public final ConstraintLayout root;
    
    public final View.OnClickListener clickListener;
    
    /**
     * Bit 1 marks a view-model change and bit 4 a full invalidation.
     */
    public long dirtyFlags;
    
    public FavoriteAddItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root layout, and 1 and 2 are the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    
    private FavoriteAddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 15 is stored without setting a dirty bit or requesting a rebind, so assigning
        // it alone triggers no binding pass.
        if (15 == variableId) {
            this.data = variable;
            return true;
        }
        else if (36 == variableId) {
            final FavoritesViewModel viewModel = (FavoritesViewModel) variable;
            // Slot 0 registration routes the view model's changes to onFieldChange.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(36);
            requestRebind();
            return true;
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FavoritesViewModel) object, fieldId);
            default:
                return false;
        }
    }
    
    private boolean onChangeViewModel(FavoritesViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void onClick(int sourceId, View view) {
        final BaseScreen viewModel = this.viewModel;
        final boolean viewModelNotNull = java.lang.Boolean.valueOf(viewModel != null);
        // With a null view model the tap does nothing; otherwise it navigates with an action-only
        // direction to R.id.to_category.
        if ((viewModelNotNull)) {
            viewModel.navigate(new ActionOnlyNavDirections(R.id.to_category));
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 4 is set only by invalidateAll, which the constructor calls, so the root gets its
        // click listener on the first rebind.
        if ((dirtyFlags & 4) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
    }
}
