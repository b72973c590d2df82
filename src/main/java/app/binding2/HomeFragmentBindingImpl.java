/*
 * Binds the fragment_home layout, a drawer holding two included layouts: the home content and the
 * navigation view, each with its own child binding. The home view model set here is passed down to
 * both children. The lifecycle owner, invalidation, pending checks and each rebind are forwarded
 * to the children as well. The dirty bits are 0x1 for the view model, 0x2 for a change on local
 * field 1, and 0x4 for a full invalidate.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.alvolio.app.R;
import com.google.android.material.navigation.NavigationView;

import app.home.HomeViewModel;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

  /**
   * Include table for four mapped slots: slot 0 (the drawer) holds the content layout at index 2,
   * and slot 1 (the navigation view) holds the navigation layout at index 3.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags = -1L;
  public final FragmentHomeNavigationBinding homeNavigation;

  static {
      sIncludes.setIncludes(0, new String[]{"fragment_home_content"}, new int[]{2}, new int[]{R.layout.fragment_home_content});
      sIncludes.setIncludes(1, new String[]{"fragment_home_navigation"}, new int[]{3}, new int[]{R.layout.fragment_home_navigation});
  }

  public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[2] becomes the inherited homeContent field, which is registered as contained just
      // below.
      super(bindingComponent, root, 2
          , (FragmentHomeContentBinding) bindings[2]
          , (DrawerLayout) bindings[0]
          );
      // As a contained child, the content binding sends its rebind requests through this parent
      // binding.
      setContainedBinding(this.homeContent);
      this.drawer.setTag(null);
      ((NavigationView) bindings[1]).setTag(null);
      this.homeNavigation = (FragmentHomeNavigationBinding) bindings[3];
      setContainedBinding(this.homeNavigation);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.homeContent.setLifecycleOwner(lifecycleOwner);
      this.homeNavigation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = false;
      if (36 == variableId) {
          HomeViewModel ViewModel = (HomeViewModel) variable;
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
  public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0L;
      }
      HomeViewModel viewModel = this.viewModel;
      // Children receive the view model only on bit 0x1 or 0x4; bit 0x2 alone passes nothing down.
      if ((dirtyFlags & 0x5L) != 0L) {
          this.homeContent.setViewModel(viewModel);
          this.homeNavigation.setModel(viewModel);
      }
      // Children are rebound on every pass, whatever the bits, and each one writes only what its
      // own dirty bits ask for.
      executeBindingsOn(homeContent);
      executeBindingsOn(homeNavigation);
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (mDirtyFlags != 0L) {
              return true;
          }
      }
      // Pending work in either child counts here, so the check covers the whole included tree.
      if (homeContent.hasPendingBindings()) {
          return true;
      }
      if (homeNavigation.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          mDirtyFlags = 4L;
      }
      // Invalidating the children too makes the next pass rewrite every view of both included
      // layouts.
      homeContent.invalidateAll();
      homeNavigation.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
          if (localFieldId != 1) {
              return false;
          }
          // Only field id 0, meaning the whole object changed, sets a bit; a change to a single
          // property returns false.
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
              changed = true;
          }
      }
      return changed;
  }
}
