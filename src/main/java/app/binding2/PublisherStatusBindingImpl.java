/*
 * Binds the publisher status screen. A progress bar, a status message and a retry button follow an
 * integer state from the view model. The toolbar shows the view model's base URL as its subtitle,
 * and the container and toolbar are both offset by the root insets. setVariable and onFieldChange
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates the views each bit covers. Clicks on the retry button and the
 * navigation button return through onClick with separate source ids.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.alvolio.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import adapters.InsetBindings;
import callback.ClickListener;
import app.image.ImageUtils;
import insets.InsetDimens;
import publisher.PublisherViewModel;
import app.screen.BaseScreen;
import ui.theme.InsetsValues;
import toolbar.ToolbarBindings;

public class PublisherStatusBindingImpl extends PublisherFragmentBinding implements ClickListener.Handler2 {

    public final LinearLayout mboundView1;
    public final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;
    public final AppCompatTextView mboundView3;
    public final MaterialButton mboundView4;
    public final MaterialToolbar mboundView5;
    /**
     * Source id 2 is set on the toolbar's navigation button and leads to goBack.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Source id 1 is set on the retry button and leads to fetchDetails.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a new or wholly changed view model, 0x2 its field 12, 0x4 its field 31, and
     * 0x8 a full invalidation.
     */
    public long mDirtyFlags;

    public PublisherStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so none of the six views is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private PublisherStatusBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The single observed slot, 0, holds the view model.
        super(bindingComponent, root, 1
        );
        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (MaterialButton) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (MaterialToolbar) bindings[5];
        mboundView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask used by executeBindings, so a full pass updates every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 36, the view model, is accepted. Any other id returns false.
        if (36 == variableId) {
            updateRegistration(0, (PublisherViewModel) variable);
            this.viewModel = (PublisherViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PublisherViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PublisherViewModel ViewModel, int fieldId) {
        // A whole-object change (field id 0) dirties everything bound to the view model. Field 12
        // dirties only the insets and field 31 only the state views, through the masks in
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The source id picks the action. An unknown id does nothing, and so does a null view
        // model.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PublisherViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fetchDetails();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseScreen viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublisherViewModel viewModel = this.viewModel;
        java.lang.String viewModelStringValue = null;
        InsetsValues viewModelRootInsets = null;
        InsetDimens viewModelRootInsetsDimensTopPadding = null;
        int viewModelUiStateValueIntValue = 0;
        int viewModelRootInsetsTopMargin = 0;
        int viewModelRootInsetsTopPadding = 0;
        int viewModelUiStateValueInt_StringJavaLangObjectResourceIdNull = 0;
        boolean failed = false;

        // 0xf covers every bit, so this block runs on any change. Inside it, only what the
        // narrower masks ask for is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1|0x2|0x8, so the insets are re-read for a new view model, a field 12
            // change or a full pass, but not for a state change alone.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelRootInsets = viewModel.getRootInsets();
                }
                if (viewModelRootInsets != null) {
                    viewModelRootInsetsDimensTopPadding = viewModelRootInsets.dimens;
                }
                // A missing view model, insets or dimens leaves margin and padding at zero.
                if (viewModelRootInsetsDimensTopPadding != null) {
                    viewModelRootInsetsTopMargin = viewModelRootInsetsDimensTopPadding.topMargin;
                    viewModelRootInsetsTopPadding = viewModelRootInsetsDimensTopPadding.topPadding;
                }
            }
            // 0xd is 0x1|0x4|0x8, so the state is re-read for a new view model, a field 31 change
            // or a full pass.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // The state is read through entry 0 of stateDelegates from the view model's
                    // state holder, and is taken as an int.
                    viewModelUiStateValueIntValue = ((Number) viewModel.stateHolder.getValue(viewModel, PublisherViewModel.stateDelegates[0])).intValue();
                }
                viewModelUiStateValueInt_StringJavaLangObjectResourceIdNull = viewModelUiStateValueIntValue;
                // True only when the state id equals publisher_failure. Then the progress bar is
                // hidden and the retry button shown. Any other id does the reverse.
                failed = (viewModelUiStateValueIntValue) == (R.string.publisher_failure);
            }
            // 0x9 is 0x1|0x8, so the base URL is re-read only for a new view model or a full pass,
            // since no field change maps to it.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                viewModelStringValue = viewModel.baseUrl;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            InsetBindings.setTopMargin(this.mboundView1, viewModelRootInsetsTopMargin);
            InsetBindings.setTopPadding(this.mboundView5, viewModelRootInsetsTopPadding);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageUtils.goneIf(this.mboundView2, failed);
            // The state int is passed to setText(int), so it serves as a string resource id. The
            // same id also drives the failed test.
            this.mboundView3.setText(viewModelUiStateValueInt_StringJavaLangObjectResourceIdNull);
            ImageUtils.visibleIf(this.mboundView4, failed);
        }
        // Both listeners depend on no variable, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            mboundView4.setOnClickListener(mCallback2);
            ToolbarBindings.setNavigationClickListener(this.mboundView5, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Without a view model the subtitle is set to null.
            this.mboundView5.setSubtitle(viewModelStringValue);
        }
    }
}
