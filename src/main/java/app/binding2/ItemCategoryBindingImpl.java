/*
 * Binds one category row: the topic's title fills the title text, and its selected flag shows the
 * indicator, hides the check icon and disables the row. Clicking the row builds ToPreviewArgs from
 * the current topic and passes it to the view model's navigate. setVariable and onFieldChange set
 * bits in _snapshot under synchronized(this) and request a rebind; executeBindings consumes the
 * bits and updates only the affected views.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import com.alvolio.app.adapters.TextAdapters;
import app.category.CategoryViewModel;
import app.category.ToPreviewArgs;
import callback.ClickListener;
import com.alvolio.app.views.ViewAdapters;
import com.alvolio.persistence.model.Topic;

public class ItemCategoryBindingImpl extends ItemCategoryBinding implements ClickListener.Handler2 {

    /**
     * Dirty bits: 1 for the view model, 2 for the topic, and 4 for a full rebind from
     * invalidateAll.
     */
    public long _snapshot = -1;

    @androidx.annotation.NonNull
    public final ConstraintLayout _root;

    @androidx.annotation.Nullable
    public final View.OnClickListener _listener;

    public ItemCategoryBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four views are mapped and no id table is passed; the casts below give the root at 0, the
        // title at 1, the indicator at 2 and the icon at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[3]
        );
        this.selectedIndicator.setTag(null);
        this.titleView.setTag(null);
        this.checkIcon.setTag(null);
        this._root = (ConstraintLayout) bindings[0];
        this._root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this._listener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean changed;
        // Variable 15 is the topic and 36 the view model; only the view model is registered for
        // change callbacks, in slot 0.
        if (15 == variableId) {
            this.topic = (Topic) variable;
            synchronized (this) {
                this._snapshot |= 2;
            }
            notifyPropertyChanged(15);
            requestRebind();
            changed = true;
        } else if (36 == variableId) {
            CategoryViewModel value = (CategoryViewModel) variable;
            updateRegistration(0, value);
            this.viewModel = value;
            synchronized (this) {
                this._snapshot |= 1;
            }
            notifyPropertyChanged(36);
            requestRebind();
            changed = true;
        } else changed = false;
        return changed;
    }

    /**
     * fieldId 0 sets bit 1 and returns true; any other field id returns false and causes nothing.
     */
    private boolean updateViewModel(int sign, CategoryViewModel model) {
        boolean invalidated;
        if (sign == 0) {
            synchronized (this) {
                this._snapshot |= 1;
            }
            invalidated = true;
        } else invalidated = false;
        return invalidated;
    }

    /**
     * The topic passed to ToPreviewArgs is null when none is bound; with no view model the click
     * does nothing.
     */
    @Override
    public final void onClick(int id, View view) {
        ToPreviewArgs cbEvent = null;
        Topic event = this.topic;
        boolean eventNullCheck = false;
        eventNullCheck = (this.viewModel != null);
        if (eventNullCheck) {
            if (cbEvent == null) {
                cbEvent = new ToPreviewArgs(event, null);
            }
            this.viewModel.navigate(cbEvent);
        }
    }

    @Override
    public void executeBindings() {
        long snapshot;
        synchronized (this) {
            snapshot = this._snapshot;
            this._snapshot = 0;
        }
        Topic topic = this.topic;
        java.lang.String topicTitle = null;
        boolean topicIsSelected = false;
        boolean topicIsSelectedNot = false;
        // Bits 2 and 4 gate the topic reads; a null topic gives a null title and false selection.
        // Example: a selected topic shows the indicator, removes the check icon and disables the
        // root; an unselected one does the reverse.
        if ((snapshot & 6) != 0) {
            if (topic != null) {
                // read topic.title
                topicTitle = topic.getTitle();
                // read topic.isSelected()
                topicIsSelected = topic.isSelected();
            }


            // read !topicIsSelected
            topicIsSelectedNot = !topicIsSelected;
        }
        if ((snapshot & 6) != 0) {
            ViewAdapters.visibleIf(this.selectedIndicator, topicIsSelected);
            TextAdapters.setText(this.titleView, topicTitle);
            ViewAdapters.goneIf(this.checkIcon, topicIsSelected);
            this._root.setEnabled(topicIsSelectedNot);
        }
        // The click listener is set only on a full rebind; it reads the topic and view model when
        // clicked.
        if ((snapshot & 4) != 0) {
            this._root.setOnClickListener(this._listener);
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
            // Setting 4 alone passes both masks in executeBindings (6 and 4), so everything is
            // rebound.
            _snapshot = 4;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the view model; any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int flagId, Object boundField, int fieldId) {
        boolean changed;
        switch (flagId) {
            case 0: {
                changed = this.updateViewModel(fieldId, (CategoryViewModel) boundField);
                break;
            }
            default: {
                changed = false;
            }
        };
        return changed;
    }
}
