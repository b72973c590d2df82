/*
 * Binds a press release item that adds two icons and a label chip row around an included core item
 * binding. The record, a PressReleaseItemViewModel, has bookmarked and labels StateFlows observed
 * in slots 1 and 2. The LabelViewModel is observed in slot 3, and included-binding changes arrive
 * as slot 0. executeBindings derives icon state, chips, and the core binding's article and
 * listener from the dirty bits. Listeners built once call handleClick or handleLabelClick, which
 * read the current record and view model at event time to toggle the bookmark, offer a share
 * action or change the label filter.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.LabelBindingAdapters;
import app.ui.topic.AbstractTopicFragment;
import base.BaseViewModel;
import callback.ArticleDetailChipListener;
import callback.ClickListener;
import com.alvolio.app.R;
import com.alvolio.app.model.LabelFilter;
import com.alvolio.app.ui.label.LabelFragment;
import com.alvolio.app.widget.LabelLayout;
import com.alvolio.persistence.model.Article;
import com.alvolio.persistence.model.Label;
import item.PressReleaseItemViewModel;
import label.AddBookmarkCoroutine;
import label.LabelViewModel;
import label.RemoveBookmarkCoroutine;
import label.SetFilterCoroutine;
import util.Extensions;

import java.util.List;

public class PressReleaseLabelsBindingImpl extends ItemPressReleaseBookmarkBinding implements ClickListener.Handler2, ArticleDetailChipListener.Handler3 {

    /**
     * Five binding slots; the static block puts the item_press_release_core binding in slot 4,
     * included under the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    static {
        sIncludes.setIncludes(0, new String[]{"item_press_release_core"}, new int[]{4}, new int[]{R.layout.item_press_release_core});
    }
    public final LabelLayout labelLayout;
    public final View.OnClickListener mOnIconClick;
    public final LabelLayout.OnChipClickListener mOnChipClick;
    public final View.OnClickListener mOnSaveClick;

    public PressReleaseLabelsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private PressReleaseLabelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 the included binding, 1 the bookmarked flow, 2 the labels flow and
        // 3 the view model, which the onChange methods map to bits 0x1, 0x2, 0x4 and 0x8.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[2]
            , (PressReleaseCoreBinding) bindings[4]
            , (AppCompatImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelLayout = (LabelLayout) bindings[3];
        this.labelLayout.setTag(null);
        this.bookmarkIcon.setTag(null);
        // Links the included core binding, so its rebind requests run through this binding.
        setContainedBinding(this.bookmarkToggle);
        this.overflowIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 2, 3 and 1 come back as sourceViewId, which lets the handlers tell the listeners
        // apart.
        mOnIconClick = new ClickListener(this, 2);
        mOnChipClick = new ArticleDetailChipListener(this, 3);
        mOnSaveClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        bookmarkToggle.setLifecycleOwner(lifecycleOwner);
    }

    // binding variable ids: 15 is the record, 36 the view model
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // The record is not registered here. executeBindings registers its two flows, so
            // swapping the record also swaps which flows are watched.
            this.mRecord = (PressReleaseItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (36 == variableId) {
            LabelViewModel ViewModel = (LabelViewModel) variable;
            // Slot 3 is re-registered, so only the current view model's changes set 0x8.
            updateRegistration(3, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
                return onChangeBookmarkToggle((PressReleaseCoreBinding) object, fieldId);
            case 1 :
                return onChangeRecordBookmarked((kotlinx.coroutines.flow.StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeRecordLabels((kotlinx.coroutines.flow.StateFlow<List<Label>>) object, fieldId);
            case 3 :
                return onChangeViewModel((LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmarkToggle(PressReleaseCoreBinding BookmarkToggle, int fieldId) {
        // A change in the included binding sets 0x1, which no mask in executeBindings reads; the
        // pass still executes the included binding at its end.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBookmarked(kotlinx.coroutines.flow.StateFlow<Boolean> RecordBookmarked, int fieldId) {
        // Emissions of the bookmarked flow arrive as field 0 and set 0x2, which reruns only the
        // icon selection.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordLabels(kotlinx.coroutines.flow.StateFlow<List<Label>> RecordLabels, int fieldId) {
        // Emissions of the labels flow set 0x4, which reruns only the chip row.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LabelViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 is the bookmarkIcon listener and id 1 the overflowIcon listener, as executeBindings
     * attaches them.
     */
    @Override
    public final void handleClick(int sourceViewId, View view) {
        switch(sourceViewId) {
            case 2: {
                PressReleaseItemViewModel mRecord = this.mRecord;
                LabelViewModel viewModel = this.mViewModel;
                if (mRecord != null) {
                    kotlinx.coroutines.flow.StateFlow<Boolean> isBookmarked = mRecord.bookmarked;
                    if (isBookmarked != null) {
                        // Reads the flow's current value rather than the last bound one: true
                        // removes the bookmark and false adds it. Either coroutine runs in the
                        // view model's scope, and nothing happens without a view model, record or
                        // flow.
                        if (isBookmarked.getValue().booleanValue()) {
                            if (viewModel != null) {
                                Article mRecordArticle = mRecord.article;
                                kotlinx.coroutines.BuildersKt.launch(Extensions.getScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RemoveBookmarkCoroutine.removeBookmarkCoroutine(viewModel, mRecordArticle, continuation));
                            }
                        }
                        else if (viewModel != null) {
                            Article mRecordArticle = mRecord.article;
                            kotlinx.coroutines.BuildersKt.launch(Extensions.getScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AddBookmarkCoroutine.addBookmarkCoroutine(viewModel, mRecordArticle, continuation));
                        }
                    }
                }
                break;
            }
            case 1: {
                PressReleaseItemViewModel mRecord = this.mRecord;
                BaseViewModel viewModel = this.mViewModel;
                // Offers a share action for the record's article; it needs both a record and a
                // view model.
                if (viewModel != null && mRecord != null) {
                    Article mRecordArticle = mRecord.article;
                    viewModel.offer(new AbstractTopicFragment.ShareArticleAction(mRecordArticle));
                }
                break;
            }
        }
    }

    @Override
    public final void handleLabelClick(int sourceViewId, LabelLayout.Chip chip) {
        LabelViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            LabelFilter filter = viewModel.filter;
            // clicking the label that is already filtered on
            if (filter instanceof LabelFilter.LabelSelectionFilter) {
                long selectedId = ((LabelFilter.LabelSelectionFilter) filter).label.id;
                Object chipId = chip.id;
                // Only a Long chip id is compared. For example, with the filter on label 7, a chip
                // with id 7 offers SameLabelSelected and stops, while a chip with id 9 falls
                // through and sets a new filter.
                if (chipId instanceof Long && selectedId == ((Number) chipId).longValue()) {
                    viewModel.offer(new LabelFragment.SameLabelSelected());
                    return;
                }
            }
            // The filter's Label is rebuilt from the chip's own name, color and id.
            Label label = new Label(chip.name, chip.color, 0L, (Long) chip.id);
            LabelFilter.LabelSelectionFilter labelFilter = new LabelFilter.LabelSelectionFilter(label);
            viewModel.update(new SetFilterCoroutine(labelFilter, null));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PressReleaseItemViewModel mRecord = this.mRecord;
        boolean androidxDatabindingViewDataBindingUnsafeUnboxRecordBookmarkedGetValue = false;
        LabelViewModel viewModel = this.mViewModel;
        Article mRecordArticle;
        List<Label> recordLabels;
        // 0x36 is 0x2|0x4|0x10|0x20, every bit that depends on the record.
        if ((dirtyFlags & 0x36L) != 0) {
            // 0x32 is the bookmarked-flow bit plus the record and invalidate bits; 0x34 and 0x30
            // below do the same for the labels and for the article alone.
            if ((dirtyFlags & 0x32L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> recordBookmarkedObservable;
                if (mRecord != null) {
                    // read record.bookmarked
                    recordBookmarkedObservable = mRecord.bookmarked;
                } else {
                    recordBookmarkedObservable = null;
                }
                // Re-pointing slot 1 at the current flow, or at null when there is no record,
                // keeps onFieldChange following the record bound now.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, recordBookmarkedObservable);
                // safeUnbox turns a null flow or null value into false, so the icon shows
                // unselected.
                androidxDatabindingViewDataBindingUnsafeUnboxRecordBookmarkedGetValue = ViewDataBinding.safeUnbox(recordBookmarkedObservable != null ? recordBookmarkedObservable.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                kotlinx.coroutines.flow.StateFlow<List<Label>> recordLabelsObservable;
                if (mRecord != null) {
                    // read record.labels
                    recordLabelsObservable = mRecord.labels;
                } else {
                    recordLabelsObservable = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, recordLabelsObservable);
                if (recordLabelsObservable != null) {
                    // read record.labels.getValue()
                    recordLabels = recordLabelsObservable.getValue();
                } else {
                    recordLabels = null;
                }
            } else {
                recordLabels = null;
            }
            if ((dirtyFlags & 0x30L) != 0 && mRecord != null) {
                // read record.article
                mRecordArticle = mRecord.article;
            } else {
                mRecordArticle = null;
            }
        } else {
            mRecordArticle = null;
            recordLabels = null;
        }
        // 0x28 is the view model bit or a full invalidate.
        boolean dirtyFlagsAndBrViewModelIsDirty = (dirtyFlags & 0x28L) != 0;
        if ((dirtyFlags & 0x34L) != 0) {
            LabelBindingAdapters.setLabels(this.labelLayout, recordLabels);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are final, so they are attached only on a full invalidate.
            this.labelLayout.setOnChipClickListener(this.mOnChipClick);
            this.bookmarkIcon.setOnClickListener(this.mOnIconClick);
            this.overflowIcon.setOnClickListener(this.mOnSaveClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.bookmarkIcon.setSelected(androidxDatabindingViewDataBindingUnsafeUnboxRecordBookmarkedGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.bookmarkToggle.setRecord(mRecordArticle);
        }
        if (dirtyFlagsAndBrViewModelIsDirty) {
            // The LabelViewModel is handed to the core binding as its ArticleListener, so a click
            // on the core row reaches onArticleClick on this view model.
            this.bookmarkToggle.setItemState(viewModel);
        }
        // Runs the core binding after this pass has set its record and listener, even when only
        // 0x1 was dirty.
        executeBindingsOn(this.bookmarkToggle);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (bookmarkToggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // A full invalidate also invalidates the core binding, so its views are fully redrawn.
        bookmarkToggle.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
