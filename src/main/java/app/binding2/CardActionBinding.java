/*
 * Binds a card with one action button to a NetworkStatusViewModel. setVariable and observable
 * changes mark bits in dirtyFlags and request a rebind. executeBindings later consumes those bits
 * to set the card's bottom margin and, after a full invalidation, to attach the click listener.
 * Button taps come back through ClickListener to onClick, which reads a network flag from the view
 * model to choose between showing a dialog and opening settings. dirtyFlags is read and written
 * only inside synchronized(this).
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsEvent;
import app.analytics.ScreenName;
import app.image.ImageUtils;
import app.network.NetworkActions;
import app.network.NetworkStatusViewModel;
import app.screen.BaseScreen;
import app.screen.ScreenDelegates;
import callback.ClickListener;
import com.alvolio.app.R;
import com.alvolio.app.ui.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.core.graphics.Insets;
import ui.theme.InsetsValues;

public class CardActionBinding extends UploadNewsDialogBinding implements ClickListener.Handler2 {
    
    public final MaterialCardView cardView;
    
    public final MaterialButton actionButton;
    
    public final View.OnClickListener clickListener;
    
    /**
     * Pending-work bits: 1 for a new or wholly changed view model, 2 for view-model field 12, 4
     * for a full invalidation.
     */
    public long dirtyFlags;
    
    public CardActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    
    private CardActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // This -1 marker is overwritten with 4 when invalidateAll runs at the end of this
        // constructor.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.actionButton = (MaterialButton) bindings[2];
        this.actionButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be recovered from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is what onClick receives as sourceId for taps on the button.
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
            // Assigns rather than ORs, so earlier bits are dropped; bit 4 alone still takes every
            // branch in executeBindings because both masks, 7 and 4, include it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 36 is accepted; any other id returns false and changes nothing.
        if (36 == variableId) {
            final NetworkStatusViewModel viewModel = (NetworkStatusViewModel) variable;
            // Registering in local field slot 0 routes the view model's property changes to
            // onFieldChange.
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
                return onChangeViewModel((NetworkStatusViewModel) object, fieldId);
            default:
                return false;
        }
    }
    
    private boolean onChangeViewModel(NetworkStatusViewModel object, int fieldId) {
        // Field 0 means the whole object changed, field 12 is tracked on its own bit, and any
        // other field is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void onClick(int sourceId, View view) {
        final NetworkStatusViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = java.lang.Boolean.valueOf(viewModel != null);
        if ((viewModelNotNull)) {
            // When the flag is true, a screen view is logged and then a dialog is requested;
            // otherwise settings are opened and the activity hook is offered after that, in this
            // order.
            if ((Boolean) ScreenDelegates.get(viewModel.network, NetworkStatusViewModel.properties[0])) {
                viewModel.analytics.log(new AnalyticsEvent.ScreenView(ScreenName.Dialog, upload.UploadNewsDialog.class));
                viewModel.offer(new NetworkActions.ShowDialog());
            } else {
                viewModel.offer(new NetworkActions.OpenSettings());
                viewModel.offer(new MainActivity.ActivityHook());
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseScreen viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so any recorded change recomputes the margin.
        long viewModelDirtyFlags = dirtyFlags & 7;
        int viewModelKeyboardHeightMargin = 0;
        if (viewModelDirtyFlags != 0) {
            Insets insets = null;
            InsetsValues insetsValues;
            if (viewModel != null) {
                insetsValues = viewModel.getInsets();
            } else {
                insetsValues = null;
            }
            if (insetsValues != null) {
                insets = insetsValues.insets;
            }
            if (insets != null) {
                viewModelKeyboardHeightMargin = insets.bottom;
            }
            // The margin is the bottom inset plus the l2 dimension in pixels; a 48 px inset with a
            // 16 px l2 gives 64, and with no view model or insets the margin is l2 alone.
            viewModelKeyboardHeightMargin += (int) this.cardView.getResources().getDimension(R.dimen.l2);
        }
        if (viewModelDirtyFlags != 0) {
            ImageUtils.setBottomMargin(this.cardView, viewModelKeyboardHeightMargin);
        }
        // Only a full invalidation attaches the listener; the listener object itself is created
        // once in the constructor.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }
}
