/*
 * Binds the home screen header: it pads the app bar and toolbar by the window insets the
 * HomeViewModel exposes, and turns toolbar menu and navigation clicks into actions offered to that
 * model. A dirty-bit word, _snapshot, guarded by synchronized(this), records what changed.
 * setViewModel and onFieldChange set bits and ask for a rebind, and executeBindings takes and
 * clears the bits, then touches only the views those bits affect. Clicks arrive through the two
 * listener objects made in the constructor, which call back here with their ids.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvolio.app.R;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.analytics.AnalyticsEvent;
import com.alvolio.app.analytics.SubmitSource;
import app.home.HomeViewModel;
import callback.ClickListener;
import callback.ToolbarMenuListener;
import androidx.core.graphics.Insets;
import callback.ToolbarMenuListener;
import toolbar.ToolbarAdapters;
import com.alvolio.app.ui.home.HomeFragment;
import ui.theme.InsetsValues;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public class FragmentHomeContentBindingImpl extends FragmentHomeContentBinding implements ToolbarMenuListener.Listener, ClickListener.Listener {

    /**
     * Gives the view ids whose views go into slots 3, 4 and 5 of the array that mapBindings fills.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray _sViewRegistration;

    /**
     * Dirty bits: 1 means the view model was replaced or its field 0 changed, 2 means its field 12
     * changed, and 4 means a full rebind from invalidateAll; the constructor's invalidateAll
     * replaces the initial -1 with 4.
     */
    public long _snapshot = -1;

    @androidx.annotation.NonNull
    public final MaterialToolbar toolbar;

    @androidx.annotation.Nullable
    public final ToolbarMenuListener _listener;

    @androidx.annotation.Nullable
    public final View.OnClickListener _listener_2;

    static {
        _sViewRegistration = new SparseIntArray();
        _sViewRegistration.put(R.id.home_content_list, 3);
        _sViewRegistration.put(R.id.home_logo, 4);
        _sViewRegistration.put(R.id.home_content_tabs, 5);
    }

    public FragmentHomeContentBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six views are mapped; slots 0 to 2 are the root CoordinatorLayout, the app bar and the
        // toolbar, as the casts below show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, _sViewRegistration));
    }

    private FragmentHomeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1]
                , (ViewPager2) bindings[3]
                , (TabLayout) bindings[5]
                , (AppCompatImageView) bindings[4]
        );
        this.appBarLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbar = (MaterialToolbar) bindings[2];
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here are passed back to the _internalCallback methods below.
        this._listener = new ToolbarMenuListener(this, 1);
        this._listener_2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean changed;
        if (36 == variableId) {
            setViewModel((HomeViewModel) variable);
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable HomeViewModel viewModel) {
        // Registering in slot 0 makes the model's property changes reach onFieldChange with flagId
        // 0.
        updateRegistration(0, viewModel);
        this.model = viewModel;
        synchronized (this) {
            this._snapshot |= 1;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * fieldId 0 sets bit 1 and fieldId 12 sets bit 2; both force the insets to be re-read, while
     * any other field id returns false and no rebind follows.
     */
    private boolean updateViewModel(int sign, HomeViewModel model) {
        boolean invalidated;
        if (sign == 0) {
            synchronized (this) {
                this._snapshot |= 1;
            }
            invalidated = true;
        } else if (sign == 12) {
            synchronized (this) {
                this._snapshot |= 2;
            }
            invalidated = true;
        } else invalidated = false;
        return invalidated;
    }

    /**
     * Only the action_submit item reacts: it logs a Submit event tagged MenuItem, then offers an
     * UploadNewsAction; other items and a null model are ignored.
     */
    @Override
    public final void _internalCallbackOnMenuItemClick(int id, MenuItem item) {
        HomeViewModel model = this.model;
        if (model != null) {
            if (item.getItemId() == R.id.action_submit) {
                model.analytics.log(new AnalyticsEvent.Submit(SubmitSource.MenuItem));
                model.offer(new HomeFragment.UploadNewsAction());
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        HomeViewModel model = this.model;
        if (model != null) {
            model.offer(new HomeFragment.OpenDrawerAction());
        }
    }

    @Override
    public void executeBindings() {
        long snapshot;
        // Bits are copied and cleared under the lock, so a change arriving while views are updated
        // sets fresh bits for the next pass.
        synchronized (this) {
            snapshot = this._snapshot;
            this._snapshot = 0;
        }
        HomeViewModel model = this.model;
        InsetsValues model_getInsets2 = null;
        int modelInsetsRight = 0;
        int modelInsetsLeft = 0;
        Insets modelInsetsI = null;
        int modelInsetsTop = 0;
        // Any of bits 1, 2 or 4 re-reads the insets; a null model, getInsets() or insets leaves
        // all paddings at 0. Example: insets left 16, top 24, right 0 give the app bar 16 left and
        // 0 right padding and the toolbar 24 top padding.
        if ((snapshot & 7) != 0) {
            if (model != null) {
                // read model.getInsets()
                model_getInsets2 = model.getInsets();
            }


            if (model_getInsets2 != null) {
                // read model.getInsets().insets
                modelInsetsI = model_getInsets2.insets;
            }


            if (modelInsetsI != null) {
                modelInsetsTop = modelInsetsI.top;
                modelInsetsRight = modelInsetsI.right;
                modelInsetsLeft = modelInsetsI.left;
            }
        }
        if ((snapshot & 7) != 0) {
            ViewBindingAdapter.setPaddingLeft(this.appBarLayout, modelInsetsLeft);
            ViewBindingAdapter.setPaddingRight(this.appBarLayout, modelInsetsRight);
            ViewBindingAdapter.setPaddingTop(this.toolbar, modelInsetsTop);
        }
        // Listeners are attached only on a full rebind; they are fixed objects that read the
        // current model when clicked.
        if ((snapshot & 4) != 0) {
            ToolbarAdapters.setMenuItemClickListener(this.toolbar, this._listener);
            ToolbarAdapters.setNavigationClickListener(this.toolbar, this._listener_2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return _snapshot != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            _snapshot = 4;
        }
        requestRebind();
    }

    /**
     * Only slot 0, the view model, is registered, so other flag ids report no change.
     */
    @Override
    public boolean onFieldChange(int flagId, Object boundField, int fieldId) {
        boolean changed;
        switch (flagId) {
            case 0: {
                changed = this.updateViewModel(fieldId, (HomeViewModel) boundField);
                break;
            }
            default: {
                changed = false;
            }
        };
        return changed;
    }
}
