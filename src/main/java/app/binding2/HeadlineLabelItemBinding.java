/*
 * Abstract binding base for the item_label_headline layout: the subclass supplies the icon, and
 * its setVariable fills the headline and view model slots.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import bookmark.BookmarkViewModel;
import com.alvolio.app.R;
import model.Headline;

public abstract class HeadlineLabelItemBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView icon;

  public Headline headline;

  /**
   * Declared as BookmarkViewModel; the subclass stores a BookmarkLabelViewModel here.
   */
  public BookmarkViewModel viewModel;

  public HeadlineLabelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public static HeadlineLabelItemBinding bind(View view) {
    return (HeadlineLabelItemBinding) ViewDataBinding.bind(null, view, R.layout.item_label_headline);
  }
}
