/*
 * Binds the combined topic fragment, whose only content is the included fragment_topic_list_base
 * layout held as header. It reads loading and empty flags from the view model and forwards them,
 * the view model and two listeners to the header's setters. The pull-to-refresh listener and the
 * click listener both call onRetry. Invalidation, pending-binding checks and the lifecycle owner
 * are passed on to the header, and each executeBindings pass ends by running the header's own
 * bindings.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvolio.app.R;

import callback.ClickListener;
import callback.RefreshListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.topic.CombinedTopicViewModel;

public class TopicListFragmentBindingImpl extends CombinedTopicFragmentBinding implements RefreshListener.Listener, ClickListener.Listener {

    /**
     * Records that the included fragment_topic_list_base layout sits inside root view 0 and fills
     * slot 1 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final SwipeRefreshLayout.OnRefreshListener mCallback3;
    public final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a new or wholly changed view model, 0x2 a header change, 0x4 view model field
     * 8, 0x8 field 19, and 0x10 a full invalidation.
     */
    public long mDirtyFlags;

    public TopicListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private TopicListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // There are two observed slots: 0 is the view model and 1 is the header binding.
        super(bindingComponent, root, 2, (TopicListBaseBinding) bindings[1]
        );
        mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Marks header as contained, so its rebind requests are routed through this binding.
        setContainedBinding(this.header);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new RefreshListener(this, 1);
        mCallback4 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which lies in every mask checked by executeBindings, so a full pass
            // pushes every value to the header.
            mDirtyFlags = 16;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CombinedTopicViewModel) object, fieldId);
            case 1:
                return onChangeHeader((TopicListBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CombinedTopicViewModel ViewModel, int fieldId) {
        // Field 8 feeds the empty flag (0x4) and field 19 feeds the loading flag (0x8), matching
        // the masks in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(TopicListBaseBinding Header, int fieldId) {
        // Bit 0x2 lies in none of the masks in executeBindings. The header's own pass still runs
        // at the end of every executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so its observers follow the same lifecycle as
        // this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            updateRegistration(0, (CombinedTopicViewModel) variable);
            this.viewModel = (CombinedTopicViewModel) variable;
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
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Pull-to-refresh and the click both retry, so the source id is not needed to tell them
        // apart.
        CombinedTopicViewModel viewModel = this.viewModel;
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            viewModel.onRetry();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CombinedTopicViewModel viewModel = this.viewModel;
        boolean viewModelNonNull = viewModel != null;
        if (viewModelNonNull) {
            viewModel.onRetry();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        CombinedTopicViewModel viewModel = this.viewModel;
        boolean loadingStateGet = false;
        boolean emptyStateGet = false;

        if ((dirtyFlags & 0x1dL) != 0) {
            // For example, a field 19 change sets 0x8. Then 0x8 & 0x19 is nonzero, so loading is
            // re-read, while 0x8 & 0x15 is zero, so setEmpty is not called and the header keeps
            // its last empty value.
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                // Without a view model both flags stay false when handed to the header.
                loadingStateGet = (Boolean) viewModel.loadingDelegate.getValue(viewModel, CombinedTopicViewModel.properties[1]);
            }
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                emptyStateGet = (Boolean) viewModel.emptyDelegate.getValue(viewModel, CombinedTopicViewModel.properties[0]);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.header.setEmpty(emptyStateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.header.setLoading(loadingStateGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are wired only on a full invalidation (0x10).
            this.header.setRefreshListener(mCallback3);
            this.header.setClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 hands the view model over only when it was replaced or on a full pass.
            this.header.setViewModel(viewModel);
        }
        // Runs the header's pending bindings now, so the values pushed into it above take effect
        // in this same pass.
        executeBindingsOn(this.header);
    }

    static {
        // IncludedLayouts is sized for the two binding slots. The include is registered under view
        // 0 with binding index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"fragment_topic_list_base"},
                new int[]{1}, new int[]{R.layout.fragment_topic_list_base});
    }
}
