/*
 * Base binding type for the article detail layout. It exposes its views as public final fields and
 * has three variable fields: an ArticleDetailViewModel, its ArticleListener, and a BaseScreen. A
 * concrete subclass supplies the binding logic; this type only stores views handed to its
 * constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alvolio.app.R;
import com.alvolio.app.widget.FlippingLinearLayout;
import com.alvolio.app.widget.LabelLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import viewmodels.ArticleDetailViewModel;
import app.screen.BaseScreen;

public abstract class FragmentArticleDetailBinding extends ViewDataBinding {
  public final AppCompatTextView headlineView;

  public final AppCompatTextView nameView;

  public final ExtendedFloatingActionButton followButton;

  public final LabelLayout labelLayout;

  public final AppCompatTextView timeView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView contentView;

  public final MaterialToolbar articleToolbar;

  public final ShapeableImageView articleImage;

  public ArticleDetailViewModel mArticleModel;

  public ArticleDetailViewModel.ArticleListener mArticleClickListener;

  public BaseScreen mArticleViewModel;

  /**
   * The three variable fields start null; only view references are assigned here.
   */
  public FragmentArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headlineView, AppCompatTextView nameView,
      ExtendedFloatingActionButton followButton, FlippingLinearLayout header,
      LabelLayout labelLayout, AppCompatTextView timeView, AppCompatTextView titleView,
      AppCompatTextView contentView, MaterialToolbar articleToolbar,
      ShapeableImageView articleImage, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineView = headlineView;
    this.nameView = nameView;
    this.followButton = followButton;
    this.labelLayout = labelLayout;
    this.timeView = timeView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.articleToolbar = articleToolbar;
    this.articleImage = articleImage;
  }

  /**
   * Casts the result of ViewDataBinding.bind for the fragment_article_detail layout id, passing no
   * binding component.
   */
  public static FragmentArticleDetailBinding bind(View view) {
    return (FragmentArticleDetailBinding) ViewDataBinding.bind(null, view, R.layout.fragment_article_detail);
  }
}
