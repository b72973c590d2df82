/*
 * Abstract data-binding holder for the item_press_release_live layout. It keeps final references
 * to the root, headline, source, time and title views passed to its constructor, plus ArticleItem
 * and FeedScrollTracker variables; bind attaches it to an inflated view.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.FeedScrollTracker;
import app.items.ArticleItem;
import com.alvolio.app.R;
import com.alvolio.app.widget.FlippingLinearLayout;
import com.alvolio.app.widget.TimeTextView;

public abstract class PressReleaseLiveItemBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView headline;

  public final AppCompatTextView source;

  public final TimeTextView timeText;

  public final AppCompatTextView title;

  /**
   * Item whose article supplies the row's texts and the URL opened on tap; it is set through
   * variable id 15.
   */
  public ArticleItem item;

  /**
   * Screen object through which a tap offers the open-URL action.
   */
  public FeedScrollTracker viewModel;

  public PressReleaseLiveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, AppCompatTextView headline,
      FlippingLinearLayout pressReleaseHeadline, AppCompatTextView source, TimeTextView timeText,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.headline = headline;
    this.source = source;
    this.timeText = timeText;
    this.title = title;
  }

  public static PressReleaseLiveItemBinding bind(View view) {
    return ((PressReleaseLiveItemBinding) ViewDataBinding.bind(null, view, R.layout.item_press_release_live));
  }
}
