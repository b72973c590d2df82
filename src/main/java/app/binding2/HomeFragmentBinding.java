/*
 * Declares the fields of the fragment_home binding: the home view model set by a subclass, plus
 * the included content binding and the drawer passed to the constructor; bind returns the binding
 * for an already inflated view of that layout.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alvolio.app.R;

import app.home.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  public HomeViewModel viewModel;

  public final FragmentHomeContentBinding homeContent;

  public final DrawerLayout drawer;

  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentHomeContentBinding homeContent, DrawerLayout drawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContent = homeContent;
    this.drawer = drawer;
  }

  public static HomeFragmentBinding bind(View view) {
    return (HomeFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home);
  }
}
