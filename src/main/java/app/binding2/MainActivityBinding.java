/*
 * Abstract binding base for the activity_main layout with a single view model slot; bind casts the
 * binding created for that layout to this type.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.alvolio.app.R;
import main.MainViewModel;

public abstract class MainActivityBinding extends androidx.databinding.ViewDataBinding {

  public MainViewModel viewModel;

  public MainActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MainActivityBinding bind(View view) {
    return (MainActivityBinding) ViewDataBinding.bind(null, view, R.layout.activity_main);
  }
}
