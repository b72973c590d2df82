/*
 * Base type for the contact section included in the about screen: it holds an AboutViewModel,
 * leaves setAboutViewModel to a subclass, and bind resolves the binding for the
 * fragment_about_contact layout.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.about.AboutViewModel;
import com.alvolio.app.R;

public abstract class FragmentAboutContactBinding extends ViewDataBinding {
  public AboutViewModel aboutViewModel;

  public FragmentAboutContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAboutViewModel(AboutViewModel aboutViewModel);

  public static FragmentAboutContactBinding bind(View view) {
    return (FragmentAboutContactBinding) ViewDataBinding.bind(null, view, R.layout.fragment_about_contact);
  }
}
