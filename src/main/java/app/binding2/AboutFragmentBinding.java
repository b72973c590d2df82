/*
 * Abstract data-binding holder for the fragment_about layout with an AboutViewModel variable; bind
 * wraps an already-inflated view by passing it to ViewDataBinding.bind with no binding component.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.about.AboutViewModel;
import com.alvolio.app.R;

public abstract class AboutFragmentBinding extends ViewDataBinding {

  public AboutViewModel viewModel;

  public AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AboutFragmentBinding bind(View view) {
    return ((AboutFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_about));
  }
}
