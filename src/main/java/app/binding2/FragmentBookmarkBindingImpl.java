/*
 * Drives the bookmark screen from a BookmarkViewModel. The list and the included empty-state
 * layout swap visibility on the model's empty state, and the list's bottom padding and the
 * toolbar's top padding follow the screen state's insets. The toolbar's navigation click calls
 * goBack. Two sources are observed: local field 0 is the empty ObservableState, registered during
 * executeBindings, and local field 1 is the view model, registered in setVariable. Their change
 * callbacks set bits in mDirtyFlags, and executeBindings consumes those bits, then runs the
 * pending bindings of the included empty-state binding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PaddingAdapters;
import bookmark.BookmarkViewModel;
import callback.ClickListener;
import com.alvolio.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import flow.ObservableState;
import app.image.ImageUtils;
import app.screen.BaseScreen;
import state.ScreenState;
import ui.theme.InsetsValues;
import toolbar.ToolbarAdapters;

public class FragmentBookmarkBindingImpl extends FragmentBookmarkBinding implements ClickListener.Handler2 {
    /**
     * Declares one included layout, fragment_bookmark_empty, placed in slot 3 of the bindings
     * array under the root at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"fragment_bookmark_empty"}, new int[]{3}, new int[]{R.layout.fragment_bookmark_empty});
    }

    public final View.OnClickListener clickCallback;
    public final FragmentBookmarkEmptyBinding emptyStateBinding;
    public final MaterialToolbar toolbar;
    /**
     * Bit 1 is the empty state, bit 2 the view model, bit 4 its field 12, and bit 8 a full rebind.
     */
    public long mDirtyFlags;

    public FragmentBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FragmentBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed; slot 1 is the RecyclerView and slot 2 is the toolbar.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.recyclerList.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.emptyStateBinding = (FragmentBookmarkEmptyBinding) bindings[3];
        if (this.emptyStateBinding != null) {
            // the included binding is owned by this one
            setContainedBinding(this.emptyStateBinding);
        }
        this.toolbar = (MaterialToolbar) bindings[2];
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is passed to ClickListener; handleClick does not look at the id because there is
        // only one callback.
        this.clickCallback = new ClickListener(this, 1);
        // Sets bit 8 and also invalidates the included binding, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable
    androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle owner as this one.
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is accepted; other ids return false without changing anything.
        if (36 == variableId) {
            BookmarkViewModel ViewModel = (BookmarkViewModel) variable;
            // Local field 1 is routed by onFieldChange to onChangeViewModel.
            updateRegistration(1, ViewModel);
            this.viewModel = ViewModel;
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

    /**
     * Field 0 marks the whole model with bit 2. Field 12 sets bit 4, which reaches only the insets
     * branch of executeBindings. Other fields return false and cause no rebind.
     */
    private boolean onChangeViewModel(BookmarkViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change reported on the empty state with field id 0 sets bit 1; anything else is ignored.
     */
    private boolean onChangeViewModelEmpty(ObservableState ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int idx, View callbackArg_0) {
        // With a null model the click does nothing.
        BaseScreen screen = this.viewModel;
        if (screen != null) {
            screen.goBack();
        }
    }

    @Override
    public void executeBindings() {
        boolean empty2 = false;
        int insetsB = 0;
        int insetsD = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BookmarkViewModel viewModel2 = this.viewModel;
        if ((15 & dirtyFlags) != 0) {
            Boolean emptyDefault = null;
            if ((dirtyFlags & 14) != 0) {
                // A missing model, screen state or insets leaves both paddings at 0.
                ScreenState screenState = viewModel2 != null ? viewModel2.getScreenState() : null;
                InsetsValues insets = screenState != null ? screenState.insets : null;
                if (insets != null) {
                    insetsD = insets.bottom;
                    insetsB = insets.top;
                }
            }
            if ((dirtyFlags & 11) != 0) {
                ObservableState<Boolean> empty1 = viewModel2 != null ? viewModel2.empty : null;
                // Re-registers local field 0 on the current model's empty state whenever bit 1, 2
                // or 8 is set, so the observed state follows the model that is currently set.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, empty1);
                // A null state unboxes the null default to false, so empty2 is false.
                empty2 = safeUnbox(empty1 != null ? empty1.getValue() : emptyDefault);
            }
        }
        // The list and the empty view get opposite rules from the same flag.
        if ((11 & dirtyFlags) != 0) {
            ImageUtils.goneIf(this.recyclerList, empty2);
            ImageUtils.visibleIf(this.emptyStateBinding.getRoot(), empty2);
        }
        if ((14 & dirtyFlags) != 0) {
            PaddingAdapters.setPaddingBottom(this.recyclerList, insetsD);
            PaddingAdapters.setPaddingTop(this.toolbar, insetsB);
        }
        // The included layout receives the same model as its item whenever the model changes or on
        // a full rebind.
        if ((10 & dirtyFlags) != 0) {
            this.emptyStateBinding.setItem(viewModel2);
        }
        if ((dirtyFlags & 8) != 0) {
            ToolbarAdapters.setNavigationClickListener(this.toolbar, this.clickCallback);
        }
        // Runs last so the included binding applies the item that was just set above.
        executeBindingsOn(this.emptyStateBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one too.
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable
    Object object, int fieldId) {
        // Index 0 is the empty state and index 1 the view model, matching the registrations in
        // executeBindings and setVariable.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmpty((ObservableState) object, fieldId);
            case 1:
                return onChangeViewModel((BookmarkViewModel) object, fieldId);
            default:
                return false;
        }
    }
}
