/*
 * Abstract binding base for the fragment_publisher layout that exposes no views, only a view model
 * slot; bind casts the binding created for that layout to this type.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import publisher.PublisherViewModel;

public abstract class PublisherFragmentBinding extends androidx.databinding.ViewDataBinding {

  public PublisherViewModel viewModel;

  public PublisherFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PublisherFragmentBinding bind(View view) {
    return (PublisherFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_publisher);
  }
}
