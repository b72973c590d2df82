/*
 * Abstract binding base for the activity_news_widget_configuration layout: a subclass supplies the
 * autocomplete input and the list, and callers fill the view model slot.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import app.alvotec.AlvoTecConfigurationViewModel;

public abstract class AlvoTecConfigurationBinding extends androidx.databinding.ViewDataBinding {

  public final com.google.android.material.textfield.MaterialAutoCompleteTextView autoCompleteInput;

  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Plain mutable field; nothing in this class reacts when it is assigned.
   */
  public AlvoTecConfigurationViewModel viewModel;

  public AlvoTecConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView autoCompleteInput, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteInput = autoCompleteInput;
    this.list = list;
  }

  /**
   * The cast succeeds only if the binding created for this layout is an
   * AlvoTecConfigurationBinding; any other binding type throws ClassCastException.
   */
  public static AlvoTecConfigurationBinding bind(View view) {
    return (AlvoTecConfigurationBinding) ViewDataBinding.bind(null, view, R.layout.activity_news_widget_configuration);
  }
}
