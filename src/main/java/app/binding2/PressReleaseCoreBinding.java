/*
 * Abstract binding for the press release core item layout. It holds the seven bound views as final
 * fields and two variables, an Article record and an ArticleListener. PressReleaseCoreBindingImpl
 * implements their setters by setting dirty bits and requesting a rebind. bind attaches to an
 * already inflated item_press_release_core view.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.lists.ArticleListener;
import com.alvolio.app.R;
import com.alvolio.app.widget.FlippingLinearLayout;
import com.alvolio.persistence.model.Article;

public abstract class PressReleaseCoreBinding extends ViewDataBinding {
  public final ConstraintLayout gccSharedPressReleaseItem;

  public final AppCompatImageView imageView;

  public final AppCompatTextView headlineText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView sourceText;

  public final AppCompatTextView categoryText;

  public final AppCompatTextView descriptionText;

  public Article mRecord;

  public ArticleListener mItemState;

  /**
   * Each view reference is stored once and never reassigned, since the fields are final.
   */
  public PressReleaseCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gccSharedPressReleaseItem, AppCompatTextView headlineText,
      AppCompatTextView sourceText, FlippingLinearLayout layoutFlipGuide,
      AppCompatImageView imageView, AppCompatTextView dateText, AppCompatTextView categoryText,
      AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gccSharedPressReleaseItem = gccSharedPressReleaseItem;
    this.headlineText = headlineText;
    this.sourceText = sourceText;
    this.imageView = imageView;
    this.dateText = dateText;
    this.categoryText = categoryText;
    this.descriptionText = descriptionText;
  }

  /**
   * Binds with no binding component; the cast requires that the view was inflated from
   * item_press_release_core.
   */
  public static PressReleaseCoreBinding bind(View view) {
    return (PressReleaseCoreBinding) ViewDataBinding.bind(null, view, R.layout.item_press_release_core);
  }

  /**
   * The shown implementation stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setRecord(Article record);

  public abstract void setItemState(ArticleListener itemState);
}
