/*
 * Shows ArticleDetailViewModel items through DifferAdapter. The items are diffed by the raw
 * ArticleDetailDiffCallbacks.callback, cast to a typed ItemCallback.
 */
package app.ui.lists;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DifferAdapter;

import binding.BindingAdapter;

import com.alvolio.app.R;

import viewmodels.ArticleDetailViewModel;

public final class ArticleDetailAdapter
  extends DifferAdapter<ArticleDetailViewModel> {
  /**
   * Every position reports the same layout id, so all holders are built and bound with one layout.
   */
  public int getItemViewType(int position) {
    return R.layout.fragment_article_detail;
  }

  public ArticleDetailAdapter(LifecycleOwner owner, BindingAdapter bindingAdapter) {
    super((DiffUtil.ItemCallback<ArticleDetailViewModel>)ArticleDetailDiffCallbacks.callback, owner, bindingAdapter);
    // the list restores its scroll position only once it has items
    setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
  }
}
