package app.detail

import androidx.lifecycle.viewModelScope
import com.alvolio.persistence.model.ArticleView
import flows.ArticleFlows
import items.ArticleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.stateIn

/**
 * Builds the item for an article view, loading its labels and bookmark state concurrently
 * as state flows held in the view model's scope.
 */
class ArticleItemsContinuation(
    private val view: ArticleView,
    private val viewModel: ScrollableArticleDetailViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): ArticleItem {
        // Both start before either is awaited, so the wait is only for the slower first value.
        val labels = scope.async {
            // Suspending stateIn returns after the first emission; collection then continues in
            // viewModelScope, outliving the passed scope.
            ArticleFlows.observe(viewModel.labelSource, view.article).stateIn(viewModel.viewModelScope)
        }
        val isBookmarked = scope.async {
            ArticleFlows.observe(viewModel.bookmarkSource, view.article).stateIn(viewModel.viewModelScope)
        }
        val article = view.article
        return ArticleItem(article, labels.await(), isBookmarked.await())
    }
}
