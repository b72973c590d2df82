/*
 * Abstract data binding for the item_empty layout, carrying one untyped data variable; bind
 * attaches it to an already inflated view without a binding component.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;

public abstract class EmptyItemBinding extends ViewDataBinding {
  public Object mData;

  public EmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static EmptyItemBinding bind(View view) {
    return (EmptyItemBinding) ViewDataBinding.bind(null, view, R.layout.item_empty);
  }
}
