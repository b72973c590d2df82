/*
 * Abstract data-binding holder for the item_favorite_add layout, with a FavoritesViewModel and an
 * untyped data variable; bind attaches it to an inflated view.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.favorites.FavoritesViewModel;
import com.alvolio.app.R;

public abstract class FavoriteAddItemBinding extends ViewDataBinding {

  public FavoritesViewModel viewModel;

  /**
   * Untyped item that the implementation class assigns from variable id 15.
   */
  public Object data;

  public FavoriteAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView favoriteCheckbox, AppCompatTextView favoriteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FavoriteAddItemBinding bind(View view) {
    return ((FavoriteAddItemBinding) ViewDataBinding.bind(null, view, R.layout.item_favorite_add));
  }
}
