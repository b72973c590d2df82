/*
 * Base binding for one favorite topic row. It exposes titleView, subtitleView and badgeView and
 * holds the row's FavoriteTopicItem and the FavoritesViewModel in feedItem.
 * ItemFavoriteBindingImpl fills and binds these fields, and bind resolves the binding for
 * item_favorite.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import app.favorites.FavoritesViewModel;
import model.FavoriteTopicItem;

public abstract class ItemFavoriteBinding extends ViewDataBinding {
  public final AppCompatImageView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView badgeView;

  public FavoriteTopicItem favoriteModel;

  public FavoritesViewModel feedItem;

  public ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView titleView, AppCompatTextView subtitleView, AppCompatTextView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.badgeView = badgeView;
  }

  public static ItemFavoriteBinding bind(View view) {
    return (ItemFavoriteBinding) ViewDataBinding.bind(null, view, R.layout.item_favorite);
  }
}
