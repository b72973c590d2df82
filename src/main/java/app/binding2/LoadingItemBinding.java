/*
 * Declares the item_loading binding: no view fields, one untyped indicator variable, and bind for
 * an already inflated view of that layout.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;

public abstract class LoadingItemBinding extends ViewDataBinding {
  public Object indicator;

  public LoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LoadingItemBinding bind(View view) {
    return (LoadingItemBinding) ViewDataBinding.bind(null, view, R.layout.item_loading);
  }
}
