/*
 * Binds the imported-topic fragment layout, whose only bound content is an included topic list
 * base. Setting the view model registers it as observable slot 0, and changes to it or to the
 * included binding in slot 1 set bits through onFieldChange. executeBindings reads loading and
 * empty from the view model and forwards them, the view model and two retry listeners into the
 * included binding, which it then executes last. The listeners are built once and call back into
 * this class, which looks up the current view model when the event happens.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.topic.ImportedTopicViewModel;
import callback.ClickListener;
import callback.RefreshListener;
import com.alvolio.app.R;

/**
 * Binds the imported-topic fragment, pushing the view model's loading and empty state and the
 * retry listeners into the included list base. Bits are 0x1 for the view model, 0x2 for the
 * included base, 0x4 for field 8, 0x8 for field 19, and 0x10 for a full invalidate.
 */
public class FragmentImportedTopicBindingImpl extends TopicListBaseBinding2 implements RefreshListener.Listener, ClickListener.Listener {

    /**
     * Two binding slots: slot 0 is the root, and slot 1 holds the included
     * fragment_topic_list_base binding, as the static block sets up.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, new String[]{"fragment_topic_list_base"}, new int[]{1}, new int[]{R.layout.fragment_topic_list_base});
    }
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mListenerFilter;
    public final View.OnClickListener mOnRetry;

    public FragmentImportedTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private FragmentImportedTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TopicListBaseBinding) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.topicListBase);
        root.setTag(R.id.dataBinding, this);
        // Both listeners end up in the view model's onRetry; the handlers ignore the ids 1 and 2.
        mListenerFilter = new RefreshListener(this, 1);
        mOnRetry = new ClickListener(this, 2);
        // Sets only the 0x10 bit, so the first executeBindings pushes every value and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle as this
        // one.
        topicListBase.setLifecycleOwner(lifecycleOwner);
    }

    // binding variable id 36 is the view model
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            ImportedTopicViewModel ViewModel = (ImportedTopicViewModel) variable;
            // Replaces any earlier registration in slot 0, so only the current view model's
            // property changes reach onChangeViewModel.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ImportedTopicViewModel) object, fieldId);
            case 1 :
                return onChangeTopicListBase((TopicListBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ImportedTopicViewModel ViewModel, int fieldId) {
        // Field 0 means the whole view model changed, which dirties everything derived from it.
        // Fields 8 and 19 narrow the update to empty (0x4) or loading (0x8), as the masks in
        // executeBindings show.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicListBase(TopicListBaseBinding TopicListBase, int fieldId) {
        // Only a whole-object change of the included binding is tracked. It sets 0x2, which no
        // mask in executeBindings reads, so the pass just executes the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceViewId) {
        // Reads mViewModel at event time, so a model set after the listeners were attached is
        // still reached; with no model the refresh does nothing.
        ImportedTopicViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onRetry();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceViewId, View view) {
        ImportedTopicViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onRetry();
        }
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImportedTopicViewModel viewModel = this.mViewModel;
        boolean viewModelEmpty = false;
        boolean viewModelLoading;
        // 0x1d is 0x1|0x4|0x8|0x10, meaning any bit that affects loading or empty.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Loading is read through properties[1] and empty through [0]. A null view
            // model yields false for both.
            viewModelLoading = (dirtyFlags & 0x19L) != 0 && viewModel != null ? ((Boolean) viewModel.loadingDelegate.getValue(viewModel, ImportedTopicViewModel.properties[1])).booleanValue() : false;
            // 0x15 is 0x1|0x4|0x10. For example, a change of field 8 alone sets 0x4, so only empty
            // is reread and set, and loading is left untouched on the included binding.
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                viewModelEmpty = (Boolean) viewModel.emptyDelegate.getValue(viewModel, ImportedTopicViewModel.properties[0]);
            }
        } else {
            viewModelLoading = false;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.topicListBase.setEmpty(viewModelEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.topicListBase.setLoading(viewModelLoading);
        }
        // The listeners are final, so they are pushed only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.topicListBase.setRefreshListener(this.mListenerFilter);
            this.topicListBase.setClickListener(this.mOnRetry);
        }
        // 0x11 is the view model bit or a full invalidate; field changes alone do not reassign the
        // model.
        if ((dirtyFlags & 0x11L) != 0) {
            this.topicListBase.setViewModel(viewModel);
        }
        // Runs the included binding's pending work after this pass has set its inputs.
        executeBindingsOn(this.topicListBase);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one too.
        if (topicListBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so a full rebind here also refreshes it.
        topicListBase.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
