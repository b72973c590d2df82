/*
 * Abstract binding base for the fragment_category layout, holding the autocomplete input, list and
 * tab row passed in by a subclass such as CategoryFragmentBindingImpl, whose setVariable also
 * fills and observes the view model slot.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.category.CategoryViewModel;
import com.alvolio.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class CategoryFragmentBinding extends androidx.databinding.ViewDataBinding {

  public final com.google.android.material.textfield.MaterialAutoCompleteTextView autoCompleteInput;

  public final androidx.recyclerview.widget.RecyclerView list;

  public final com.google.android.material.tabs.TabLayout tabs;

  /**
   * Set it through the subclass's setVariable with id 36 so its changes are observed; assigning
   * the field directly registers no listener.
   */
  public CategoryViewModel viewModel;

  public CategoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView autoCompleteInput,
      RecyclerView list, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteInput = autoCompleteInput;
    this.list = list;
    this.tabs = tabs;
  }

  public static CategoryFragmentBinding bind(View view) {
    return (CategoryFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_category);
  }
}
