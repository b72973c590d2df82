/*
 * Fills a topic row from its TopicEntry and reports clicks on the row to the configuration view
 * model. The title text follows selection.topic's title and is recomputed when bit 2 (selection
 * set) or bit 4 (full rebind) is pending. Bit 1 is set when the view model is set or reports field
 * 0, but no mask in executeBindings includes it, because no view reads the model. Clicks read both
 * variables at click time, so a new selection or model takes effect for clicks without a rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import com.alvolio.app.R;
import com.alvolio.persistence.model.Topic;
import app.ui.lists.FeedEntry;
import app.alvotec.AlvoTecConfigurationViewModel;

public class ItemTopicSelectionBindingImpl extends ItemTopicSelectionBinding implements ClickListener.Handler2 {
    /**
     * Maps the navigation icon's id to slot 2, so mapBindings places it where the private
     * constructor passes it to the superclass.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();
    public final View.OnClickListener clickCallback;
    public final ConstraintLayout root;
    public long mDirtyFlags;

    static {
        ID_MAP.put(R.id.category_navigation_icon, 2);
    }

    public ItemTopicSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // Three slots: 0 is the root, 1 the title, and 2 the navigation icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ID_MAP));
    }

    private ItemTopicSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        // Id 15 is the selection and id 36 the view model; other ids return false.
        if (15 == variableId) {
            this.selection = (FeedEntry.TopicEntry) variable;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else if (36 == variableId) {
            AlvoTecConfigurationViewModel ViewModel = (AlvoTecConfigurationViewModel) variable;
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModel(AlvoTecConfigurationViewModel ViewModel, int fieldId) {
        // Only field 0 counts, and it sets bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int idx, View callbackArg_0) {
        FeedEntry.TopicEntry selection2 = this.selection;
        AlvoTecConfigurationViewModel viewModel2 = this.viewModel;
        // Both the model and the selection must be non-null; the topic passed on is not checked.
        if ((viewModel2 != null) && selection2 != null) {
            viewModel2.onTopicClick(selection2.topic);
        }
    }

    @Override
    public void executeBindings() {
        Topic selectionTopic = null;
        String selectionTopicTitle = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeedEntry.TopicEntry selection2 = this.selection;
        // A null selection or topic leaves selectionTopicTitle null, and that null is what setText
        // receives.
        if ((6 & dirtyFlags) != 0) {
            if (selection2 != null) {
                selectionTopic = selection2.topic;
            }
            if (selectionTopic != null) {
                selectionTopicTitle = selectionTopic.getTitle();
            }
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.title, selectionTopicTitle);
        }
        // The click listener is attached once, on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.root.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind marker here and passes both masks in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable
    Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AlvoTecConfigurationViewModel) object, fieldId);
            default:
                return false;
        }
    }
}
