/*
 * Binds the label edit dialog to a LabelColorViewModel. The name field is two-way:
 * editTextListener writes typed text back through setName, and executeBindings writes the model's
 * name into the field. Three ClickListeners route to onClick to go back or launch the save or
 * delete coroutine in the model's viewModelScope. The model is observed as field 0, so
 * onFieldChange maps each property to its own dirty bit and executeBindings updates only the views
 * those bits cover; the constructor ends with invalidateAll so the first pass installs listeners
 * and the text watcher.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import com.alvolio.app.widget.HandleBarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import androidx.core.graphics.Insets;
import ui.binding.DeleteLabelCoroutineKt;
import ui.binding.LabelColorViewModel;
import ui.binding.SaveLabelCoroutineKt;
import com.alvolio.persistence.model.Label;
import app.screen.BaseScreen;
import kotlin.text.StringsKt;
import ui.theme.InsetsValues;
import util.Extensions;
import androidx.lifecycle.ViewModelKt;

public class SavedStoryEditBindingImpl extends DialogLabelEditBinding implements ClickListener.Handler2 {

    /**
     * Five views with no binding tag are found by id and placed at slots 7 to 11 of the views
     * array; slots 0 to 6 come from tags.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.label_toolbar, 7);
        VIEW_INDEXES.put(R.id.toolbar_handle, 8);
        VIEW_INDEXES.put(R.id.label_name, 9);
        VIEW_INDEXES.put(R.id.label_color_title, 10);
        VIEW_INDEXES.put(R.id.label_color_list, 11);
    }

    /**
     * Runs when the user edits nameInput: reads the text as a String and passes it to the model's
     * setName; with no model the edit is not stored.
     */
    public InverseBindingListener editTextListener =
            new InverseBindingListener() {
        @Override
        public void onChange() {
            String newEditTextValue = TextViewBindingAdapter.getTextString(nameInput);
            LabelColorViewModel dataViewModel = viewModel;
            if (dataViewModel != null) {
                dataViewModel.setName(newEditTextValue);
            }
        }
    };

    /**
     * Bits: 0x1 model replaced or whole-object change, 0x2 property 12, 0x4 property 35, 0x8
     * property 22, 0x10 full rebind from invalidateAll. Each update in executeBindings checks a
     * mask of these.
     */
    public long dirtyFlags = -1L;

    public final MaterialCardView mboundView1;
    public final AppCompatEditText nameInput;
    public final MaterialButton saveButton;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener backClickListener;

    public SavedStoryEditBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_INDEXES));
    }

    private SavedStoryEditBindingImpl(DataBindingComponent bindingComponent, View view, Object[] _views) {
        // The base class receives slots 11, 10, 9, 7, 4, 3, 8 and 2 in that order; slots 1, 5 and
        // 6 are kept here as the card, name input and save button.
        super(bindingComponent, view, 1, (RecyclerView) _views[11], (AppCompatTextView) _views[10], (LinearLayoutCompat) _views[9], (ConstraintLayout) _views[7], (AppCompatTextView) _views[4], (AppCompatTextView) _views[3], (HandleBarView) _views[8], (AppCompatTextView) _views[2]);
        ((FrameLayout) _views[0]).setTag(null);
        this.mboundView1 = (MaterialCardView) _views[1]; {
            this.mboundView1.setTag(null);
        }
        this.nameInput = (AppCompatEditText) _views[5]; {
            this.nameInput.setTag(null);
        }
        this.saveButton = (MaterialButton) _views[6]; {
            this.saveButton.setTag(null);
        }
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.emptyView.setTag(null);
        view.setTag(R.id.dataBinding,  this);
        // Callback ids: 1 goes back, 2 saves, 3 deletes; executeBindings attaches them to
        // subtitleView, titleView and saveButton respectively.
        this.mCallback2 = new ClickListener( this, 2);
        this.mCallback3 = new ClickListener( this, 3);
        this.backClickListener = new ClickListener( this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,  Object variable)  {
        // Only variable 36 is taken; it replaces the model, re-registers observation on it as
        // field 0 and flags 0x1.
        boolean variableSet = false;
        if (36 == variableId) {
            LabelColorViewModel viewModel = (LabelColorViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId,  Object object,  int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId,  View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                BaseScreen viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Called through the BaseScreen type, which LabelColorViewModel extends.
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // viewModel
                LabelColorViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Starts saveLabel in the model's viewModelScope, so the work is tied to the
                    // model's lifetime and the click handler returns at once.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SaveLabelCoroutineKt.saveLabel(viewModel, continuation));
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LabelColorViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Read once into a local so the coroutine captures a fixed label; when the
                    // label is null nothing is launched.
                    Label viewModelLabel = viewModel.label;
                    if ((viewModelLabel) != null) {
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DeleteLabelCoroutineKt.deleteLabel(viewModel, viewModelLabel, continuation));
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModeMisNewLabel = null;
        boolean viewModelJavaLangObjectNull = false;
        LabelColorViewModel viewModel = this.viewModel;
        int mboundView1BottomMargin = 0;
        boolean viewModelNameNotBlank = false;
        java.lang.String viewModelName = null;
        Label viewModelLabel = null;
        boolean viewModeMisNew = false;
        // 0x1f is the union of all five bits, so values are computed only when some update will
        // run.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Bottom margin is the bottom inset plus the l2 dimension, with a 0 inset when the
            // model, its insets or their edges are null; a 48 px inset with l2 at 16 px gives 64.
            if ((dirtyFlags & 0x13L) != 0) {
                InsetsValues viewModelInsets = null;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelInsets = viewModel.getInsets();
                }
                Insets viewModelInsetsEdges = null;
                if (viewModelInsets != null) {
                    viewModelInsetsEdges = viewModelInsets.insets;
                }
                int viewModelInsetsBottom = 0;
                if (viewModelInsetsEdges != null) {
                    viewModelInsetsBottom = viewModelInsetsEdges.bottom;
                }
                int mboundView1BottomMarginA = (int) this.mboundView1.getResources().getDimension(R.dimen.l2);
                mboundView1BottomMargin = (viewModelInsetsBottom) + (mboundView1BottomMarginA);
            }
            // A null label marks a new label: the header text switches between the new and edit
            // strings, and saveButton is hidden.
            if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    viewModelLabel = viewModel.label;
                }
                viewModeMisNew = (viewModelLabel) == (null);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModeMisNew) {
                        dirtyFlags |= 0x40L;
                    }
                    else  {
                        dirtyFlags |= 0x20L;
                    }
                }
                if (viewModeMisNew) {
                    viewModeMisNewLabel = this.emptyView.getResources().getString(R.string.saved_stories_new_label);
                }
                else  {
                    viewModeMisNewLabel = this.emptyView.getResources().getString(R.string.saved_stories_edit_label);
                }
            }
            // titleView, which runs the save callback, is enabled only for a name with a
            // non-whitespace character; a null model leaves it disabled.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelNameNotBlank = !StringsKt.isBlank(viewModel.getName());
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            Extensions.setBottomMargin(this.mboundView1, mboundView1BottomMargin);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter skips text that already matches, so echoing back a name that came from
            // editTextListener doesn't reset the cursor.
            TextViewBindingAdapter.setText(this.nameInput, viewModelName);
        }
        // Listeners and the text watcher use no model data, so they are installed only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, editTextListener);
            this.saveButton.setOnClickListener(this.mCallback3);
            this.titleView.setOnClickListener(this.mCallback2);
            this.subtitleView.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Hides saveButton, which runs delete, for a new label, in line with the null-label
            // check in onClick.
            Extensions.setGone(this.saveButton, viewModeMisNew);
            TextViewBindingAdapter.setText(this.emptyView, viewModeMisNewLabel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.titleView.setEnabled(viewModelNameNotBlank);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
