/*
 * Base binding for the item_label_all row, exposing labelText and holding a LabelModel and a
 * BookmarkViewModel as variables for a subclass to bind; bind resolves the binding for that layout
 * id.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import bookmark.BookmarkViewModel;
import app.model.LabelModel;

public abstract class ItemLabelAllBinding extends ViewDataBinding {
  public final AppCompatTextView labelText;

  public LabelModel labelModel;

  public BookmarkViewModel labelViewModel;

  public ItemLabelAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView labelText, AppCompatTextView selectedAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public static ItemLabelAllBinding bind(View view) {
    return (ItemLabelAllBinding) ViewDataBinding.bind(null, view, R.layout.item_label_all);
  }
}
