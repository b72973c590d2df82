/*
 * Binds the labels bottom sheet. It reads the LabelViewModel's insets to set the card's bottom
 * margin, and watches the label list, a StateFlow, to show either the list with its confirm button
 * or, when the list is empty, a create FAB. The view model is registered in observable slot 0 and
 * the label flow in slot 1, so their changes reach onFieldChange, set bits in _snapshot under
 * synchronized(this) and request a rebind. executeBindings takes and clears those bits and updates
 * only the views they cover.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import action.BaseAction;
import ui.label.dialog.LabelDialog;
import callback.ClickListener;
import androidx.core.graphics.Insets;
import com.alvolio.app.model.LabelItem;
import com.alvolio.app.ui.label.dialog.LabelEvent;
import ui.label.dialog.LabelViewModel;
import ui.theme.InsetsValues;
import com.alvolio.app.views.ViewAdapters;
import com.alvolio.app.widget.HandleBarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class SheetLabelsBinding extends LabelDialogBinding implements ClickListener.Handler2 {

    /**
     * The views with ids label_toolbar and label_guide go into slots 5 and 6 of the seven-slot
     * array.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray _sViewRegistration;

    /**
     * Dirty bits: 1 means the view model was replaced or its field 0 changed, 2 means the label
     * flow emitted, 4 means view model field 12 changed, and 8 means a full rebind; invalidateAll
     * in the constructor replaces -1 with 8.
     */
    public long _snapshot = -1;

    @androidx.annotation.Nullable
    public final View.OnClickListener _listener;

    @androidx.annotation.NonNull
    public final MaterialCardView _content;

    @androidx.annotation.NonNull
    public final ExtendedFloatingActionButton _createFab;

    @androidx.annotation.Nullable
    public final View.OnClickListener _listener_2;

    static {
        _sViewRegistration = new SparseIntArray();
        _sViewRegistration.put(R.id.label_toolbar, 5);
        _sViewRegistration.put(R.id.label_guide, 6);
    }

    public SheetLabelsBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, _sViewRegistration));
    }

    private SheetLabelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the view model and 1 for the labels StateFlow.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (RecyclerView) bindings[3]
                , (HandleBarView) bindings[5]
        );
        confirmButton.setTag(null);
        this.labelList.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this._content = (MaterialCardView) bindings[1];
        this._content.setTag(null);
        this._createFab = (ExtendedFloatingActionButton) bindings[2];
        this._createFab.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 2 goes to the confirm button and id 1 to the FAB, as executeBindings attaches them.
        this._listener = new ClickListener(this, 2);
        this._listener_2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean changed;
        if (36 == variableId) {
            LabelViewModel value = (LabelViewModel) variable;
            // Registering the new model replaces the slot 0 registration, so only the current
            // model's changes reach onFieldChange.
            updateRegistration(0, value);
            this.viewModel = value;
            synchronized (this) {
                this._snapshot |= 1;
            }
            notifyPropertyChanged(36);
            requestRebind();
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * fieldId 0 sets bit 1, which re-reads both the insets and the label list; fieldId 12 sets bit
     * 4, which re-reads only the insets; other ids cause no rebind.
     */
    private boolean updateViewModel(int sign, LabelViewModel model) {
        boolean invalidated;
        if (sign == 0) {
            synchronized (this) {
                this._snapshot |= 1;
            }
            invalidated = true;
        } else if (sign == 12) {
            synchronized (this) {
                this._snapshot |= 4;
            }
            invalidated = true;
        } else invalidated = false;
        return invalidated;
    }

    /**
     * An emission of the registered flow (fieldId 0) sets bit 2, which re-reads only the label
     * list.
     */
    private boolean updateLabelsLive(int sign, StateFlow<List<LabelItem>> model) {
        boolean invalidated;
        if (sign == 0) {
            synchronized (this) {
                this._snapshot |= 2;
            }
            invalidated = true;
        } else invalidated = false;
        return invalidated;
    }

    @Override
    public final void onClick(int id, View view) {
        // Id 1 offers the create label dialog, id 2 a Dismiss. With no view model, a click does nothing.
        BaseAction cbEvent = null;
        boolean event = false;
        switch (id) {
            case 1: {
                event = this.viewModel != null;
                if (event) {
                    if (cbEvent == null) {
                        cbEvent = new LabelDialog.LabelDialogCallbacks();
                    }
                    this.viewModel.offer(cbEvent);
                }
                break;
            }
            case 2: {
                event = this.viewModel != null;
                if (event) {
                    if (cbEvent == null) {
                        cbEvent = new LabelEvent.Dismiss();
                    }
                    this.viewModel.offer(cbEvent);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long snapshot;
        synchronized (this) {
            snapshot = this._snapshot;
            this._snapshot = 0;
        }
        LabelViewModel model = this.viewModel;
        InsetsValues model_getInsets2 = null;
        Insets model_getInsets2_i = null;
        boolean modelLabelsIsEmpty = false;
        boolean modelLabelsLiveValueIsEmpty = false;
        List<LabelItem> modelLabelsLiveValue = null;
        StateFlow<List<LabelItem>> modelLabelsLive = null;
        int modelGetInsetsCardAsBottomSheet = 0;
        // Mask 13 (bits 1, 4 and 8) covers the margin work and mask 11 (bits 1, 2 and 8) the list
        // work; 15 is their union.
        if ((snapshot & 15) != 0) {
            if ((snapshot & 13) != 0) {
                if (model != null) {
                    // read model.getInsets()
                    model_getInsets2 = model.getInsets();
                }


                if (model_getInsets2 != null) {
                    // read model.getInsets().insets
                    model_getInsets2_i = model_getInsets2.insets;
                }


                if (model_getInsets2_i != null) {
                    // read model.getInsets().insets.bottom
                    modelGetInsetsCardAsBottomSheet = model_getInsets2_i.bottom;
                }
                // The margin is the l2 dimension in pixels plus the bottom inset; a null along the
                // insets chain leaves the inset at 0. Example: if l2 resolves to 32 px and the
                // bottom inset is 48, the card gets an 80 px bottom margin.
                int modelGetInsetsCardAsBottomSheet2 = (int) this._content.getResources().getDimension(R.dimen.l2);
                modelGetInsetsCardAsBottomSheet = modelGetInsetsCardAsBottomSheet2 + modelGetInsetsCardAsBottomSheet;
            }
            if ((snapshot & 11) != 0) {
                if (model != null) {
                    // read model.labels
                    modelLabelsLive = (StateFlow) model.getLabelItems();
                }
                // The flow is registered in slot 1 again on every list pass, so a new view model's
                // flow replaces the old one in that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelLabelsLive);


                if (modelLabelsLive != null) {
                    // read model.labels.getValue()
                    modelLabelsLiveValue = modelLabelsLive.getValue();
                }


                // A null flow or null value counts as not empty, so the list and confirm button
                // show and the FAB is hidden.
                if (modelLabelsLiveValue != null) {
                    // read model.labels.getValue().isEmpty()
                    modelLabelsLiveValueIsEmpty = modelLabelsLiveValue.isEmpty();
                }
                modelLabelsIsEmpty = modelLabelsLiveValueIsEmpty;
            }
        }
        if ((snapshot & 11) != 0) {
            // Example: an empty list hides the confirm button and the list and shows the create
            // FAB; one or more labels give the reverse.
            ViewAdapters.goneIf(this.confirmButton, modelLabelsIsEmpty);
            ViewAdapters.goneIf(this.labelList, modelLabelsIsEmpty);
            ViewAdapters.visibleIf(this._createFab, modelLabelsIsEmpty);
        }
        // Listeners are set only on a full rebind; onClick reads the view model when clicked.
        if ((snapshot & 8) != 0) {
            this.confirmButton.setOnClickListener(this._listener);
            this._createFab.setOnClickListener(this._listener_2);
        }
        if ((snapshot & 13) != 0) {
            // The margin goes on the MaterialCardView held in slot 1.
            ViewAdapters.setBottomMargin(this._content, modelGetInsetsCardAsBottomSheet);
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
        // 8 alone passes all three masks (11, 13 and 8), so every view is rebound.
        synchronized (this) {
            _snapshot = 8;
        }
        requestRebind();
    }

    /**
     * The flag id is the observable slot: 0 for the view model, 1 for the labels flow; other ids
     * report no change.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int flagId, Object boundField, int fieldId) {
        boolean changed;
        switch (flagId) {
            case 0: {
                changed = this.updateViewModel(fieldId, (LabelViewModel) boundField);
                break;
            }
            case 1: {
                changed = this.updateLabelsLive(fieldId, (StateFlow<List<LabelItem>>) boundField);
                break;
            }
            default: {
                changed = false;
            }
        };
        return changed;
    }
}
