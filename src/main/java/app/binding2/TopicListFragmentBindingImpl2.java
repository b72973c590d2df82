/*
 * Drives the included base list binding from a TopicListViewModel. The view model's empty and
 * loading values are read through its property delegates and pushed into the base binding's
 * setters, together with the view model itself and two callbacks. The view model is observed as
 * local field 0, and its change reports decide which values are pushed again. The dirty bits are
 * 0x1 for the view model, 0x2 for a change on local field 1, 0x4 for field 8 (feeding empty), 0x8
 * for field 19 (feeding loading), and 0x10 for a full invalidate.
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
import app.ui.topic.TopicListViewModel;

/**
 * Wraps the topic list base binding: feeds it view-model state, and routes both swipe-to-refresh
 * and the FAB click to onRetry().
 */
public class TopicListFragmentBindingImpl2 extends TopicListFragmentBinding implements ClickListener.Listener, RefreshListener.Listener  {

  /**
   * Two slots: slot 0 (the frame) includes the base list layout at index 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags = -1L;
  public final View.OnClickListener mCallback2;
  public final SwipeRefreshLayout.OnRefreshListener mCallback1;

  static {
      sIncludes.setIncludes(0, new String[]{"fragment_topic_list_base"}, new int[]{1}, new int[]{R.layout.fragment_topic_list_base});
  }

  public TopicListFragmentBindingImpl2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private TopicListFragmentBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2
          , (TopicListBaseBinding) bindings[1]
          );
      ((FrameLayout) bindings[0]).setTag(null);
      // As a contained child, the base binding sends its rebind requests through this binding.
      setContainedBinding(this.baseBinding);
      root.setTag(R.id.dataBinding, this);
      // Each callback wraps this binding with its own id; both handlers ignore the id, so they act
      // the same.
      mCallback2 = new ClickListener(this, 2);
      mCallback1 = new RefreshListener(this, 1);
      invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.baseBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = false;
      if (36 == variableId) {
          TopicListViewModel ViewModel = (TopicListViewModel) variable;
          updateRegistration(0, ViewModel);
          this.viewModel = ViewModel;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(36);
          requestRebind();
          variableSet = true;
      }
      return variableSet;
  }

  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
      TopicListViewModel viewModel = this.viewModel;
      // Without a view model, a swipe or click does nothing.
      if (viewModel != null) {
          viewModel.onRetry();
      }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
      TopicListViewModel viewModel = this.viewModel;
      if (viewModel != null) {
          viewModel.onRetry();
      }
  }

  @Override
  public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0L;
      }
      TopicListViewModel viewModel = this.viewModel;
      boolean viewModelEmptyStateValue = false;
      boolean viewModelLoadingStateValue;
      if ((0x1dL & dirtyFlags) != 0L) {
          // Loading is read only for bits 0x1, 0x8 or 0x10, and a null view model gives false.
          viewModelLoadingStateValue = (dirtyFlags & 0x19L) != 0L && viewModel != null
                  ? ((Boolean) viewModel.loadingDelegate.getValue(viewModel, TopicListViewModel.properties[1])).booleanValue()
                  : false;
          if ((dirtyFlags & 0x15L) != 0L && viewModel != null) {
              viewModelEmptyStateValue = (Boolean) viewModel.emptyDelegate.getValue(viewModel, TopicListViewModel.properties[0]);
          }
      } else {
          viewModelLoadingStateValue = false;
      }
      // For example, a change on field 8 sets only 0x4, so empty is reread and pushed while
      // loading keeps its last pushed value.
      if ((0x15L & dirtyFlags) != 0L) {
          this.baseBinding.setEmpty(viewModelEmptyStateValue);
      }
      if ((0x19L & dirtyFlags) != 0L) {
          this.baseBinding.setLoading(viewModelLoadingStateValue);
      }
      // The callbacks never change, so they are pushed only on a full invalidate.
      if ((0x10L & dirtyFlags) != 0L) {
          this.baseBinding.setRefreshListener(mCallback1);
          this.baseBinding.setClickListener(mCallback2);
      }
      // 0x11 covers the view model or a full invalidate, so field changes on the view model do not
      // push it again.
      if ((dirtyFlags & 0x11L) != 0L) {
          this.baseBinding.setViewModel(viewModel);
      }
      // This runs after the setters, so the base binding's rebind in this pass sees the new
      // values.
      executeBindingsOn(baseBinding);
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (mDirtyFlags != 0L) {
              return true;
          }
      }
      // Pending work in the base binding counts as pending here.
      if (baseBinding.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          mDirtyFlags = 16L;
      }
      // The base binding is invalidated too, so the next pass rewrites everything on both levels.
      baseBinding.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
          if (localFieldId != 1) {
              return false;
          }
          if (fieldId == 0) {
              synchronized (this) {
                  mDirtyFlags |= 2L;
                  changed = true;
              }
          }
          return changed;
      }
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 1L;
          }
      } else if (fieldId == 8) {
          synchronized (this) {
              mDirtyFlags |= 4L;
          }
      } else {
          // Any other field id leaves the bits alone and returns false, so no rebind is requested.
          if (fieldId != 19) {
              return changed;
          }
          synchronized (this) {
              mDirtyFlags |= 8L;
          }
      }
      return true;
  }
}
