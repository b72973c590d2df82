package factory

import androidx.databinding.ViewDataBinding
import app.ui.lists.ArticleDetailAdapter
import binding.BindingAdapter
import com.alvolio.app.ui.detail.ScrollableArticleDetailFragment

/**
 * Builds the pages adapter of the article detail pager; every page reports to the screen's
 * ViewModel (variable 18, the page listener) and shows its insets (variable 36).
 */
class ArticleDetailAdapterFactory : Factory<ScrollableArticleDetailFragment, ArticleDetailAdapter> {

    override fun create(dependency: ScrollableArticleDetailFragment): ArticleDetailAdapter =
        ArticleDetailAdapter(dependency.viewLifecycleOwner, ScreenBinder(dependency))

    private class ScreenBinder(private val fragment: ScrollableArticleDetailFragment) : BindingAdapter {
        override fun onBind(binding: ViewDataBinding) {
            binding.setVariable(18, fragment.viewModel)
            binding.setVariable(36, fragment.viewModel)
        }

        override fun onRebind(binding: ViewDataBinding) = Unit
    }
}
