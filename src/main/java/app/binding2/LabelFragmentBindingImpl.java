/*
 * Binds the label screen to a LabelViewModel: toolbar title and menu, inset padding for the
 * toolbar, the content layout and the list, visibility of the content layout, and three listeners.
 * Two observables feed dirtyFlags: the view model itself in slot 0, and its bookmarks StateFlow in
 * slot 1, which executeBindings registers when it reads the view model. Clicks and toolbar menu
 * taps come back with a source id, and the handlers act on the view model's current filter. Each
 * binding pass takes and clears dirtyFlags under the lock, then updates only the views whose mask
 * bits are set.
 */
package app.binding2;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SpacingAdapters;
import app.image.ImageUtils;
import androidx.lifecycle.ViewModelKt;
import app.items.ListItem;
import app.screen.BaseScreen;
import bindings.ToolbarBindings;
import callback.ClickListener;
import callback.ToolbarMenuListener;
import com.alvolio.app.R;
import com.alvolio.app.model.LabelFilter;
import com.alvolio.app.ui.bookmark.BookmarkFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import errors.IllegalSizeException;
import androidx.core.graphics.Insets;
import kotlinx.coroutines.flow.StateFlow;
import label.DeleteLabelCoroutineKt;
import label.LabelViewModel;
import com.alvolio.persistence.model.Label;
import animation.MenuActionListener;
import ui.theme.InsetsValues;

import java.util.List;
import java.util.Objects;

public class LabelFragmentBindingImpl extends LabelFragmentBinding implements ToolbarMenuListener.Handler, ClickListener.Handler2 {
    
    public final ExtendedFloatingActionButton fab;
    
    public final LinearLayout contentLayout;
    
    public final MaterialToolbar toolbar;
    
    public final View.OnClickListener fabClickListener;
    
    public final MenuActionListener touchListener;
    
    public final View.OnClickListener toolbarClickListener;
    
    /**
     * Input bits: 1 for a replaced or changed view model, 2 for a changed bookmarks value, 4 for
     * view-model field 12, 8 for a full invalidation; executeBindings also sets 128 for an empty
     * bookmarks list.
     */
    public long dirtyFlags;
    
    public LabelFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the coordinator root, 1 the list, 2 the content layout, 3 the fab and 4
        // the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    
    private LabelFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, one for the view model and one for its bookmarks
        // flow.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.labelList.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.fab = (ExtendedFloatingActionButton) bindings[3];
        this.fab.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[4];
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 2 reaches onMenuItemClick, and ids 1 and 3 reach onClick; executeBindings
        // attaches id 1 to the fab and id 3 to the toolbar navigation button.
        this.touchListener = new ToolbarMenuListener(this, 2);
        this.fabClickListener = new ClickListener(this, 3);
        this.toolbarClickListener = new ClickListener(this, 1);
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
            // Bit 8 alone passes every mask tested in executeBindings (15, 9, 13, 11 and 8), so
            // all views are refreshed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            final LabelViewModel viewModel = (LabelViewModel) variable;
            // Slot 0 registration; the bookmarks flow in slot 1 is registered later, in
            // executeBindings.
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
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LabelViewModel) object, fieldId);
            case 1:
                return onChangeViewModelBookmarks((StateFlow<List<ListItem>>) object, fieldId);
            default:
                return false;
        }
    }
    
    private boolean onChangeViewModel(LabelViewModel object, int fieldId) {
        // Field 0 marks the whole view model (bit 1); field 12 sets bit 4, which falls inside mask
        // 13 but not 9 or 11, so it only re-reads insets.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModelBookmarks(StateFlow<List<ListItem>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void onMenuItemClick(int sourceId, MenuItem item) {
        final LabelViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = java.lang.Boolean.valueOf(viewModel != null);
        if ((viewModelNotNull)) {
            // Only the edit item is handled: the all filter and a topic filter do nothing, a label
            // selection offers an edit action for its label, and any other filter type throws
            // IllegalSizeException(2).
            if (item.getItemId() == R.id.action_edit) {
                LabelFilter filter = viewModel.filter;
                if (!Objects.equals(filter, LabelFilter.AllFilter.INSTANCE)) {
                    if (filter instanceof LabelFilter.LabelSelectionFilter) {
                        Label label = ((LabelFilter.LabelSelectionFilter) filter).label;
                        viewModel.offer(new BookmarkFragment.EditLabelAction(label));
                    } else if (!(filter instanceof LabelFilter.TopicFilter)) {
                        throw new IllegalSizeException(2);
                    }
                }
            }
        }
    }
    
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                final LabelViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = java.lang.Boolean.valueOf(viewModel != null);
                if ((viewModelNotNull)) {
                    LabelFilter filter = viewModel.filter;
                    LabelFilter.LabelSelectionFilter selectionFilter;
                    // Only a label selection yields a label to delete; any other filter leaves the
                    // tap without effect.
                    if (filter instanceof LabelFilter.LabelSelectionFilter) {
                        selectionFilter = (LabelFilter.LabelSelectionFilter) filter;
                    } else {
                        selectionFilter = null;
                    }
                    if (selectionFilter != null) {
                        Label label = selectionFilter.label;
                        // Launched in the view model's scope with an empty extra context and
                        // default start, passing the captured view model and label to
                        // deleteLabelCoroutine.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DeleteLabelCoroutineKt.deleteLabelCoroutine(viewModel, label, continuation));
                    }
                }
                break;
            }
            // Source 3 is the toolbar navigation listener and goes back when a view model is
            // present.
            case 3: {
                final BaseScreen viewModel = this.viewModel;
                final boolean viewModelNotNull = java.lang.Boolean.valueOf(viewModel != null);
                if ((viewModelNotNull)) {
                    viewModel.goBack();
                }
                break;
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
        LabelViewModel viewModel = this.viewModel;
        List<ListItem> viewModelBookmarksValue = null;
        String viewModelTitle;
        int toolbarMenuRes;
        int bottomInset;
        int topInset;
        boolean viewModelBookmarksEmpty;
        // Mask 15 covers every input bit; if none is set, all derived values fall back to null, 0
        // or false.
        if ((dirtyFlags & 15) != 0) {
            // Mask 9 (view model or full invalidation) drives the title and menu; a null view
            // model gives no title and the non-topic menu.
            long viewModelDirtyFlags = dirtyFlags & 9;
            if (viewModelDirtyFlags != 0) {
                boolean viewModelIsTopic;
                if (viewModel != null) {
                    viewModelIsTopic = viewModel.isTopic;
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                    viewModelIsTopic = false;
                }
                if (viewModelDirtyFlags != 0) {
                    dirtyFlags |= viewModelIsTopic ? 32 : 16;
                }
                // A topic label gets menu_label; 0 means the toolbar menu is cleared further down.
                if (viewModelIsTopic) {
                    toolbarMenuRes = R.menu.menu_label;
                } else {
                    toolbarMenuRes = 0;
                }
            } else {
                viewModelTitle = null;
                toolbarMenuRes = 0;
            }
            // Mask 13 reads insets on a view-model change, a field-12 change or a full
            // invalidation; a missing view model, insets values or insets gives zero padding.
            if ((dirtyFlags & 13) != 0) {
                InsetsValues insetsValues;
                if (viewModel != null) {
                    insetsValues = viewModel.getInsets();
                } else {
                    insetsValues = null;
                }
                Insets insets;
                if (insetsValues != null) {
                    insets = insetsValues.insets;
                } else {
                    insets = null;
                }
                if (insets != null) {
                    bottomInset = insets.bottom;
                    topInset = insets.top;
                } else {
                    topInset = 0;
                    bottomInset = 0;
                }
            } else {
                topInset = 0;
                bottomInset = 0;
            }
            // Mask 11 covers a new view model, a bookmarks change or a full invalidation.
            long bookmarksDirtyFlags = dirtyFlags & 11;
            if (bookmarksDirtyFlags != 0) {
                StateFlow<List<ListItem>> viewModelBookmarks;
                if (viewModel != null) {
                    viewModelBookmarks = viewModel.bookmarks;
                } else {
                    viewModelBookmarks = null;
                }
                // Points slot 1 at the current bookmarks flow, replacing any flow registered from
                // an earlier view model, so that new values set bit 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelBookmarks);
                if (viewModelBookmarks != null) {
                    viewModelBookmarksValue = viewModelBookmarks.getValue();
                }
                // A null flow or null list counts as not empty, so it never hides the content
                // layout.
                if (viewModelBookmarksValue != null) {
                    viewModelBookmarksEmpty = viewModelBookmarksValue.isEmpty();
                } else {
                    viewModelBookmarksEmpty = false;
                }
                if (bookmarksDirtyFlags != 0) {
                    if (viewModelBookmarksEmpty) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            } else {
                viewModelBookmarksEmpty = false;
            }
        } else {
            viewModelTitle = null;
            toolbarMenuRes = 0;
            topInset = 0;
            bottomInset = 0;
            viewModelBookmarksEmpty = false;
        }
        // The empty-state layout is only shown for an empty topic label
        boolean contentLayoutHidden = ((dirtyFlags & 128) != 0 && viewModel != null) ? viewModel.isTopic : false;
        // Example: a topic label with an empty list sets bit 128, so contentLayoutHidden is true
        // and the content layout is gone; a non-topic label, a non-empty list or a pass outside
        // mask 11 leaves it false.
        long bookmarksDirtyFlags = dirtyFlags & 11;
        if (bookmarksDirtyFlags == 0 || !viewModelBookmarksEmpty) {
            contentLayoutHidden = false;
        }
        // The bottom inset pads the list and the content layout, and the top inset pads the
        // content layout and the toolbar; with insets top 24 and bottom 48, the toolbar gets 24
        // top padding and the list 48 bottom padding.
        if ((dirtyFlags & 13) != 0) {
            float bottomPadding = bottomInset;
            SpacingAdapters.setPaddingBottom(this.labelList, bottomPadding);
            float topPadding = topInset;
            SpacingAdapters.setPaddingTop(this.contentLayout, topPadding);
            SpacingAdapters.setPaddingBottom(this.contentLayout, bottomPadding);
            SpacingAdapters.setPaddingTop(this.toolbar, topPadding);
        }
        // Visibility is only touched on a mask-11 pass, so a field-12 change leaves it unchanged.
        if (bookmarksDirtyFlags != 0) {
            ImageUtils.goneIf(this.contentLayout, contentLayoutHidden);
        }
        // Attached on each full invalidation: the fab with source id 1 (delete the selected
        // label), the menu with the menu handler, and navigation with source id 3 (go back).
        if ((dirtyFlags & 8) != 0) {
            this.fab.setOnClickListener(this.toolbarClickListener);
            ToolbarBindings.setMenuItemClickListener(this.toolbar, this.touchListener);
            ToolbarBindings.setNavigationClickListener(this.toolbar, this.fabClickListener);
        }
        // A zero resource clears the menu instead of inflating one; the title is set even when it
        // is null.
        if ((dirtyFlags & 9) != 0) {
            if (toolbarMenuRes == 0) {
                this.toolbar.getMenu().clear();
            } else {
                this.toolbar.inflateMenu(toolbarMenuRes);
            }
            this.toolbar.setTitle(viewModelTitle);
        }
    }
}
