/*
 * Binds a topic list layout to list state: a refresh listener, a FAB click listener, empty and
 * loading flags, and a view model whose insets pad the list. From empty and loading it shows one
 * of three looks: the container of three mock press-release items, the footer, or the swipe
 * spinner. Each setter stores its value, sets its dirty bit and requests a rebind. executeBindings
 * clears the bits, adds derived bits for the values it needs, and writes only the outputs whose
 * bits are set. It then rebinds the three mock item bindings.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import com.alvolio.app.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.databinding.adapters.ViewBindingAdapter;
import ui.theme.InsetsValues;
import androidx.core.graphics.Insets;
import app.screen.BaseScreen;
import views.ViewExtensions;

public class PressReleaseListBindingImpl extends TopicListBaseBinding {

    /**
     * Nine slots, with slot 3 (the container) holding three copies of the same mock item layout at
     * indexes 6, 7 and 8. No id table is passed, so every mapped view is found by its tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat container;
    public final ItemPressReleaseMockBinding itemOne;
    public final ItemPressReleaseMockBinding itemTwo;
    public final ItemPressReleaseMockBinding itemThree;
    public final LinearLayoutCompat footer;
    public final ExtendedFloatingActionButton fab;

    static {
        sIncludes.setIncludes(3, new String[]{"item_press_release_mock", "item_press_release_mock", "item_press_release_mock"},
            new int[]{6, 7, 8}, new int[]{R.layout.item_press_release_mock,
                        R.layout.item_press_release_mock,
                        R.layout.item_press_release_mock});
    }

    public PressReleaseListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    private PressReleaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the list from slot 2, the swipe layout from slot 1, and one local field
        // for the view model.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.container = (LinearLayoutCompat) bindings[3];
        this.container.setTag(null);
        this.itemOne = (ItemPressReleaseMockBinding) bindings[6];
        // Each mock item is a contained child, so its rebind requests go through this binding.
        setContainedBinding(this.itemOne);
        this.itemTwo = (ItemPressReleaseMockBinding) bindings[7];
        setContainedBinding(this.itemTwo);
        this.itemThree = (ItemPressReleaseMockBinding) bindings[8];
        setContainedBinding(this.itemThree);
        this.footer = (LinearLayoutCompat) bindings[4];
        this.footer.setTag(null);
        this.fab = (ExtendedFloatingActionButton) bindings[5];
        this.fab.setTag(null);
        this.topicContentList.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with bit 0x40, so the first pass writes every output.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemOne.setLifecycleOwner(lifecycleOwner);
        this.itemTwo.setLifecycleOwner(lifecycleOwner);
        this.itemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches the five variable ids to their setters, and each setter notifies the same id.
        // An unknown id returns false, and a value of the wrong type fails its cast.
        if (25 == variableId) {
            setRefreshListener((SwipeRefreshLayout.OnRefreshListener) variable);
        }
        else if (26 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (36 == variableId) {
            setViewModel((BaseScreen) variable);
        }
        else {
            if (14 != variableId) {
                return false;
            }
            setLoading((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setEmpty(Boolean Empty) {
        // empty is a plain Boolean that is not registered, so a new value reaches the views only
        // through this setter.
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener RefreshListener) {
        this.refreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setViewModel(BaseScreen ViewModel) {
        // Only the view model is registered, as local field 0, and its change reports come back
        // through onFieldChange.
        updateRegistration(0, ViewModel);
        this.listViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Dirty bits: 0x1 view model, 0x2 refresh listener, 0x4 click listener, 0x8 empty, 0x10
     * loading, 0x20 view-model field 12, 0x40 full invalidate. Bits 0x100 to 0x1000 are added below
     * only to mark which derived values are needed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SwipeRefreshLayout.OnRefreshListener refreshListener = this.refreshListener;
        View.OnClickListener clickListener = this.clickListener;
        Boolean empty = this.empty;
        BaseScreen viewModel = this.listViewModel;
        Boolean loading = this.loading;
        // Swiping is enabled only while a refresh listener is set; a null listener leaves the
        // layout disabled.
        boolean swipeEnabled = (dirtyFlags & 0x42L) != 0L && refreshListener != null;
        // 0x58 is empty, loading or full invalidate. A change to any of them recomputes all
        // three visibility outputs together.
        long visibilityFlags = dirtyFlags & 0x58L;
        boolean emptyValue;
        boolean notEmpty;
        if (visibilityFlags != 0L) {
            // safeUnbox treats a null empty as false, so an unset empty counts as not empty.
            emptyValue = ViewDataBinding.safeUnbox(empty);
            if (visibilityFlags != 0L) {
                if (emptyValue) {
                    // When empty, 0x1000 requests notLoading. When not empty, 0x100 set
                    // just below requests the loading value for the spinner.
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                }
            }
            notEmpty = !emptyValue;
            if ((dirtyFlags & 0x58L) != 0L) {
                dirtyFlags |= notEmpty ? 256L : 128L;
            }
        } else {
            emptyValue = false;
            notEmpty = false;
        }
        // 0x61 covers the view model, its field 12 or a full invalidate, and only these change the
        // insets. A null view model, insets value or insets gives zero padding on all three sides.
        long insetFlags = dirtyFlags & 0x61L;
        int insetBottom;
        int insetRight;
        int insetLeft;
        if (insetFlags != 0L) {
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
                insetBottom = insets.bottom;
                insetRight = insets.right;
                insetLeft = insets.left;
            } else {
                insetLeft = 0;
                insetRight = 0;
                insetBottom = 0;
            }
        } else {
            insetLeft = 0;
            insetRight = 0;
            insetBottom = 0;
        }
        boolean loadingValue;
        boolean notLoading;
        // 0x1500 covers the derived bits 0x100, 0x400 and 0x1000, the only branches that read
        // loading.
        if ((dirtyFlags & 0x1500L) != 0L) {
            // notLoading is computed only in the empty case, the one branch that reads it for the
            // footer.
            loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x1000L) != 0L) {
                notLoading = !loadingValue;
            } else {
                notLoading = false;
            }
        } else {
            loadingValue = false;
            notLoading = false;
        }
        long stateFlags = 0x58L & dirtyFlags;
        boolean showSpinner;
        boolean showFooter;
        // Outcomes: container shown only while empty and loading, footer shown only while
        // empty and not loading, spinner on only while not empty and loading. For example,
        // empty=true with loading=false shows the footer only.
        if (stateFlags != 0L) {
            // For example, empty=false with loading=true gives showSpinner=true. loadingValue is
            // then reset to false, so the container hides, and showFooter is false.
            if (notEmpty) {
                showSpinner = loadingValue;
            } else {
                showSpinner = false;
            }
            // From here on, loadingValue holds the container's visibility, which is true only when
            // empty and loading.
            if (!emptyValue) {
                loadingValue = false;
            }
            showFooter = emptyValue ? notLoading : false;
        } else {
            showFooter = false;
            loadingValue = false;
            showSpinner = false;
        }
        if (stateFlags != 0L) {
            ViewExtensions.setVisible(this.container, loadingValue);
            ViewExtensions.setVisible(this.footer, showFooter);
            SwipeRefreshLayout layout = this.swipeRefresh;
            // setRefreshing is called only when the state differs, so an unchanged state makes no
            // call to the layout.
            if (layout.isRefreshing() != showSpinner) {
                layout.setRefreshing(showSpinner);
            }
        }
        if ((0x44L & dirtyFlags) != 0L) {
            this.fab.setOnClickListener(clickListener);
        }
        if (insetFlags != 0L) {
            // Insets pad the list on the left, right and bottom; the top padding is not touched.
            ViewBindingAdapter.setPaddingLeft(this.topicContentList, insetLeft);
            ViewBindingAdapter.setPaddingRight(this.topicContentList, insetRight);
            ViewBindingAdapter.setPaddingBottom(this.topicContentList, insetBottom);
        }
        // 0x42 covers the refresh listener or a full invalidate.
        if ((dirtyFlags & 0x42L) != 0L) {
            SwipeRefreshLayout refreshLayout = this.swipeRefresh;
            refreshLayout.setOnRefreshListener(refreshListener);
            this.swipeRefresh.setEnabled(swipeEnabled);
        }
        // Mock items are rebound on every pass, and each writes only what its own bits ask for.
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any of the three mock items counts as pending here.
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, but it is part of every mask in executeBindings, so the next pass
            // rewrites all outputs; the mock items are invalidated as well.
            mDirtyFlags = 64L;
        }
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Field 0 (the whole view model) and field 12 both feed only the insets. Any other field
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else {
            if (fieldId != 12) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        }
        return true;
    }
}
