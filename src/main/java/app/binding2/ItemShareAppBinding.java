/*
 * Base binding for one share-app entry, exposing shareIcon and holding a ShareApp model and the
 * ShareViewModel as variables for a subclass to bind; bind resolves it for item_share_app.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import model.ShareApp;
import app.ui.share.ShareViewModel;

public abstract class ItemShareAppBinding extends ViewDataBinding {
  public final AppCompatImageView shareIcon;

  public ShareApp shareModel;

  public ShareViewModel shareViewModel;

  public ItemShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareIcon = shareIcon;
  }

  public static ItemShareAppBinding bind(View view) {
    return (ItemShareAppBinding) ViewDataBinding.bind(null, view, R.layout.item_share_app);
  }
}
