/*
 * Binds one favorite topic row to its FavoriteTopicItem and to the FavoritesViewModel that owns
 * the list. Each setter call or observed property change sets a bit in mDirtyFlags.
 * executeBindings then re-reads the topic, the selection and the list state only under the masks
 * that need them. The root view gets a long click that enters edit mode and a click whose effect
 * depends on whether the topic is mandatory and on the list's edit state.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ViewAdapters;
import animation.LongClickAdapter;
import callback.ClickListener;
import com.alvolio.app.R;
import com.alvolio.persistence.model.Topic;
import app.favorites.FavoritesState;
import app.favorites.FavoritesViewModel;
import model.FavoriteTopicItem;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding implements ClickListener.Handler {

    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * mCallback2 (source 1) is the long-click action and mCallback3 (source 2) the click action;
     * both go onto the root view in executeBindings.
     */
    public final View.OnClickListener mCallback3;

    /**
     * mapBindings fills four slots with no includes and no id table: slot 0 is the root layout, 1
     * titleView, 2 badgeView and 3 subtitleView.
     */
    public ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * The super call reserves two observed local fields: 0 for favoriteModel and 1 for feedItem.
     */
    private ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 2);
        // Runs after the field initializer, leaving only the full-rebind bit 0x10 set.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x10; every mask in executeBindings contains that bit, so
     * the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 15 takes the FavoriteTopicItem (bit 0x1, local field 0), id 36 the FavoritesViewModel
     * (bit 0x2, local field 1); any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            FavoriteTopicItem favoriteModel = (FavoriteTopicItem) variable;
            updateRegistration(0, favoriteModel);
            this.favoriteModel = favoriteModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (36 == variableId) {
            FavoritesViewModel feedItem = (FavoritesViewModel) variable;
            updateRegistration(1, feedItem);
            this.feedItem = feedItem;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Field id 0 on either object marks the whole object changed and sets that object's bit. Field
     * id 1 on favoriteModel sets 0x4, which re-runs only the checkbox state; field id 31 on
     * feedItem sets 0x8, which re-runs only the state-driven visibility and enabling. Other ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == 1) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else if (fieldId == 31) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Both actions read the bound objects at click time and do nothing when a needed one is null.
     */
    @Override
    public final void onClickInternal(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // A long click enters edit mode only when a state exists and reports items; otherwise
            // it is ignored.
            case 1: {
                // feedItem
                FavoritesViewModel feedItem = this.feedItem;
                if (feedItem != null) {
                    // feedItem.state
                    FavoritesState state = feedItem.getState();
                    if (state != null && state.hasItems()) {
                        feedItem.enterEditMode();
                    }
                }
                break;
            }
            // A click on a mandatory topic always goes to onTopicClick when feedItem is present,
            // so it is never toggled. A non-mandatory topic toggles its selection only when the
            // state has items and is in edit mode; otherwise it goes to onTopicClick. Nothing
            // happens while feedItem or its state is null.
            case 2: {
                // favoriteModel
                FavoriteTopicItem favoriteModel = this.favoriteModel;
                // feedItem
                FavoritesViewModel feedItem = this.feedItem;
                if (favoriteModel != null) {
                    // favoriteModel.topic
                    Topic topic = favoriteModel.topic;
                    if (topic != null) {
                        if (!topic.isMandatory()) {
                            if (feedItem != null) {
                                // feedItem.state
                                FavoritesState state = feedItem.getState();
                                if (state != null) {
                                    if (state.hasItems()) {
                                        if (state.isEditMode) {
                                            favoriteModel.toggleSelected();
                                        }
                                        else {
                                            feedItem.onTopicClick(topic);
                                        }
                                    }
                                    else {
                                        feedItem.onTopicClick(topic);
                                    }
                                }
                            }
                        }
                        else if (feedItem != null) {
                            feedItem.onTopicClick(topic);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, then works in groups: selection under 0x15,
     * topic texts under 0x11, list state under 0x1a, and one-time listener wiring under 0x10.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteTopicItem favoriteModel = this.favoriteModel;
        FavoritesViewModel feedItem = this.feedItem;
        FavoritesState state = null;
        boolean stateEditMode = false;
        java.lang.String favoriteModelTopicTitle;
        java.lang.String favoriteModelTopicDescription;
        boolean favoriteModelTopicNotMandatory;
        boolean descriptionEmpty;
        boolean favoriteModelIsSelected;
        // Example: if only favoriteModel's field 1 changes, the bits are 0x4, so this block runs
        // but the 0x11 branch below does not; only isSelected is re-read, and the null texts from
        // the else branch are never applied.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                Topic favoriteModelTopic;
                if (favoriteModel != null) {
                    // read favoriteModel.topic
                    favoriteModelTopic = favoriteModel.topic;
                }
                else {
                    favoriteModelTopic = null;
                }
                boolean favoriteModelTopicIsMandatory;
                if (favoriteModelTopic != null) {
                    favoriteModelTopicDescription = favoriteModelTopic.getDescription();
                    favoriteModelTopicTitle = favoriteModelTopic.getTitle();
                    favoriteModelTopicIsMandatory = favoriteModelTopic.isMandatory();
                }
                else {
                    favoriteModelTopicDescription = null;
                    favoriteModelTopicTitle = null;
                    favoriteModelTopicIsMandatory = false;
                }
                // A null description yields false, the same as a non-empty one. Only an empty
                // description yields true, and the value goes to goneIf unchanged.
                descriptionEmpty = favoriteModelTopicDescription != null ? favoriteModelTopicDescription.isEmpty() : false;
                favoriteModelTopicNotMandatory = !favoriteModelTopicIsMandatory;
            }
            else {
                favoriteModelTopicDescription = null;
                favoriteModelTopicTitle = null;
                favoriteModelTopicNotMandatory = false;
                descriptionEmpty = false;
            }
            // read favoriteModel.isSelected()
            favoriteModelIsSelected = favoriteModel != null ? favoriteModel.isSelected() : false;
        }
        else {
            favoriteModelTopicDescription = null;
            favoriteModelTopicTitle = null;
            favoriteModelIsSelected = false;
            favoriteModelTopicNotMandatory = false;
            descriptionEmpty = false;
        }
        boolean stateIsReady = false;
        boolean stateNotReady;
        // A null feedItem or state leaves edit mode off and readiness false.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (feedItem != null) {
                // read feedItem.state
                state = feedItem.getState();
            }
            if (state != null) {
                // read feedItem.state.editMode
                stateEditMode = state.isEditMode;
                // read feedItem.state.ready
                stateIsReady = state.isReady();
            }
            stateNotReady = !stateIsReady;
        }
        else {
            stateNotReady = false;
        }

        // Edit mode goes to ViewAdapters.visibleIf for titleView, and the root row is enabled
        // exactly when the state is not ready; a missing state counts as not ready, so the row
        // stays enabled.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewAdapters.visibleIf(this.titleView, stateEditMode);
            this.mboundView0.setEnabled(stateNotReady);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewAdapters.setCheckboxChecked(this.titleView, favoriteModelIsSelected);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Disables titleView for mandatory topics; a missing topic counts as not mandatory and
            // leaves it enabled.
            this.titleView.setEnabled(favoriteModelTopicNotMandatory);
            ViewAdapters.goneIf(this.subtitleView, descriptionEmpty);
            // badgeView shows the topic title and subtitleView its description; both get null when
            // there is no topic.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, favoriteModelTopicDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, favoriteModelTopicTitle);
        }
        // Listeners are set only on a full rebind, and each such pass wraps the long-click
        // callback in a new LongClickAdapter.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnLongClickListener(new LongClickAdapter(mCallback2));
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    // bit 0: favoriteModel, bit 1: feedItem, bit 2: favoriteModel selection,
    // bit 3: feedItem state, bit 4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
