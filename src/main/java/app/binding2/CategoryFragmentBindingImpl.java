/*
 * Binds the category screen: it maps eight views, observes one CategoryViewModel and turns its
 * group count, topic count, insets and selected tab into visibility, padding, margins and tab
 * selection. Changes become bits in mDirtyFlags through setVariable, onChangeViewModel or
 * invalidateAll, each followed by a rebind request. executeBindings then updates only the views
 * whose mask a bit touches. Input flows back through tabSelectedListener, which stores the chosen
 * tab, and through the toolbar navigation click, which calls goBack.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import animation.TabListenerAdapter;
import binding.InsetAdapters;
import callback.ClickListener;
import app.category.CategoryViewModel;
import com.alvolio.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import app.image.ImageUtils;
import androidx.core.graphics.Insets;
import app.screen.BaseScreen;
import ui.theme.InsetsValues;
import toolbar.ToolbarAdapters;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding implements ClickListener.Handler {

  // Writes the tab picked by the user back into the view model.
  public androidx.databinding.InverseBindingListener tabSelectedListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      TabLayout tabs = CategoryFragmentBindingImpl.this.tabs;
      int selectedTabPosition = tabs.getSelectedTabPosition();
      CategoryViewModel viewModel = CategoryFragmentBindingImpl.this.viewModel;
      if (viewModel != null) {
        viewModel.setSelectedTab(selectedTabPosition);
      }
    }
  };
  /**
   * Pending work as bits: 0x1 is a new view model or all its properties, 0x2 to 0x10 are property
   * ids 12, 34, 10 and 29, and 0x20 is a full refresh. The bits 0x40 and 0x80 exist only inside
   * executeBindings. The constructor's invalidateAll replaces the initial -1.
   */
  public long mDirtyFlags = -1L;
  public final AppBarLayout appBar;
  public final MaterialToolbar toolbar;
  public final FrameLayout progressContainer;
  public final LinearProgressIndicator progressIndicator;
  /**
   * Built from this binding as ClickListener.Handler with id 1, then set as the toolbar navigation
   * listener during a full refresh.
   */
  public final View.OnClickListener mCallback5;

  public CategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 8 views into an array indexed by binding slot; the private constructor
    // reads them at those fixed indexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private CategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (MaterialAutoCompleteTextView) bindings[4]
        , (RecyclerView) bindings[1]
        , (TabLayout) bindings[6]
        );
    this.autoCompleteInput.setTag(null);
    this.list.setTag(null);
    this.tabs.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.appBar = (AppBarLayout) bindings[2];
    this.appBar.setTag(null);
    this.toolbar = (MaterialToolbar) bindings[3];
    this.toolbar.setTag(null);
    this.progressContainer = (FrameLayout) bindings[5];
    this.progressContainer.setTag(null);
    this.progressIndicator = (LinearProgressIndicator) bindings[7];
    this.progressIndicator.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets a later bind on the same view
    // find it.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback5 = new ClickListener(this, 1);
    // The first pass must run every step, including listener wiring under 0x20, so the constructor
    // ends by flagging a full refresh.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: pending bits are replaced by 0x20, which every mask in
      // executeBindings includes, so every view updates.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0, the view model registered in setVariable, is observed; other ids report no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((CategoryViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(CategoryViewModel ViewModel, int fieldId) {
    // Property id 0 means the whole object changed, so it sets 0x1, the same bit as a new view
    // model, which every mask includes.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 12) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 34) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 10) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 29) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Id 36 is the view model; updateRegistration moves observation to this object at local id 0
      // before the field is replaced.
      if (36 == variableId) {
        CategoryViewModel viewModel = (CategoryViewModel) variable;
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
  public final void e(int id, View view) {
      // Runs for the navigation click and ignores the id; goBack is reached through the BaseScreen
      // type, and nothing happens before a view model is set.
      BaseScreen viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.goBack();
      }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so changes arriving while views update set
    // fresh bits and schedule another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CategoryViewModel viewModel = this.viewModel;
    boolean progressContainerHidden;
    boolean hasGroups;
    int insetsTop;
    int insetsRight;
    int insetsLeft;
    int listMarginBottom;
    int selectedTab;
    int topicCount;
    boolean autoCompleteHidden;

    if ((dirtyFlags & 0x3fL) != 0L) {
      // 0x2d = 0x1|0x4|0x8|0x20: a new view model, id 34, id 10 or a full refresh reloads the
      // group count.
      long groupCountFlags = dirtyFlags & 0x2dL;
      if (groupCountFlags != 0L) {
        int groupCount;
        if (viewModel != null) {
          groupCount = viewModel.getGroupCount();
        } else {
          groupCount = 0;
        }
        // The progress container hides while there are no groups. A null view model counts as
        // 0 groups, so the container hides then too.
        progressContainerHidden = (dirtyFlags & 0x29L) != 0L && groupCount <= 0;
        // Example: a groupCount of 3 sets hasGroups and tags 0x80; a groupCount of 0 tags 0x40,
        // which later lets the topic count decide the indicator.
        hasGroups = groupCount > 0;
        if (groupCountFlags != 0L) {
          if (hasGroups) {
            // 0x40 marks "no groups". Only that bit is read, by progressIndicatorHidden below.
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
      } else {
        // Outside mask 0x2d both values stay false, but no view reads them then, because both
        // progress updates are gated by masks inside 0x2d.
        hasGroups = false;
        progressContainerHidden = false;
      }
      // 0x23 = 0x1|0x2|0x20; a missing view model, insets holder or Insets gives zero insets.
      if ((dirtyFlags & 0x23L) != 0L) {
        InsetsValues viewModelInsets;
        if (viewModel != null) {
          viewModelInsets = viewModel.getInsets();
        } else {
          viewModelInsets = null;
        }
        Insets insets;
        if (viewModelInsets != null) {
          insets = viewModelInsets.insets;
        } else {
          insets = null;
        }
        int insetsBottom;
        if (insets != null) {
          insetsBottom = insets.bottom;
          insetsTop = insets.top;
          insetsRight = insets.right;
          insetsLeft = insets.left;
        } else {
          insetsLeft = 0;
          insetsRight = 0;
          insetsBottom = 0;
          insetsTop = 0;
        }
        // Example: a bottom inset of 48 px with l1 at 16.5 px gives 48 + 16 = 64, because the cast
        // drops the fraction.
        listMarginBottom = insetsBottom + (int) this.list.getResources().getDimension(R.dimen.l1);
      } else {
        insetsLeft = 0;
        insetsRight = 0;
        listMarginBottom = 0;
        insetsTop = 0;
      }
      if ((dirtyFlags & 0x31L) != 0L && viewModel != null) {
        selectedTab = viewModel.getSelectedTab();
      } else {
        selectedTab = 0;
      }
      // 0x25 = 0x1|0x4|0x20; a null view model counts as 0 topics.
      if ((dirtyFlags & 0x25L) != 0L) {
        if (viewModel != null) {
          topicCount = viewModel.getTopicCount();
        } else {
          topicCount = 0;
        }
        // The autocomplete hides while topicCount is 0 or less.
        autoCompleteHidden = topicCount <= 0;
      } else {
        topicCount = 0;
        autoCompleteHidden = false;
      }
    } else {
      insetsLeft = 0;
      hasGroups = false;
      progressContainerHidden = false;
      insetsRight = 0;
      selectedTab = 0;
      topicCount = 0;
      autoCompleteHidden = false;
      listMarginBottom = 0;
      insetsTop = 0;
    }
    // The indicator hides when groups exist. Without groups it hides only if topics exist. Outside
    // mask 0x2d it stays false.
    boolean progressIndicatorHidden = (dirtyFlags & 0x40L) != 0L
        && (viewModel != null ? viewModel.getTopicCount() : topicCount) > 0;
    long progressFlags = 0x2dL & dirtyFlags;
    if (progressFlags != 0L) {
      if (hasGroups) {
        progressIndicatorHidden = true;
      }
    } else {
      progressIndicatorHidden = false;
    }
    // batch finished
        if ((dirtyFlags & 0x25L) != 0L) {
            ImageUtils.goneIf(this.autoCompleteInput, autoCompleteHidden);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            // The same side insets go to both the list and the app bar so their padding matches;
            // only the toolbar gets the top inset, as a margin.
            float left = insetsLeft;
            InsetAdapters.setPaddingLeft(this.list, left);
            float right = insetsRight;
            InsetAdapters.setPaddingRight(this.list, right);
            InsetAdapters.setMarginBottom(this.list, listMarginBottom);
            InsetAdapters.setPaddingLeft(this.appBar, left);
            InsetAdapters.setPaddingRight(this.appBar, right);
            InsetAdapters.setMarginTop(this.toolbar, insetsTop);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TabLayout tabs = this.tabs;
            // The positions are compared first, so selectTab runs only when the view model's tab
            // differs from the one shown.
            if (tabs.getSelectedTabPosition() != selectedTab) {
                tabs.selectTab(tabs.getTabAt(selectedTab), true);
            }
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            TabLayout tabs = this.tabs;
            // This step is gated by 0x20 alone, so the tab listener and navigation click are wired
            // only on a full refresh, such as the one the constructor requests.
            TabListenerAdapter tabListener = new TabListenerAdapter(tabSelectedListener);
            tabs.addOnTabSelectedListener(tabListener);
            ToolbarAdapters.setNavigationOnClickListener(this.toolbar, mCallback5);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            ImageUtils.goneIf(this.progressContainer, progressContainerHidden);
        }
        if (progressFlags != 0L) {
            ImageUtils.goneIf(this.progressIndicator, progressIndicatorHidden);
        }
  }

}
