/*
 * Abstract binding base for the fragment_promo layout; its one view, a RecyclerView, is passed in
 * by the subclass, and bind casts the binding created for that layout to this type.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolio.app.R;

public abstract class PromoFragmentBinding extends androidx.databinding.ViewDataBinding {

  public final androidx.recyclerview.widget.RecyclerView list;

  public PromoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public static PromoFragmentBinding bind(View view) {
    return (PromoFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_promo);
  }
}
