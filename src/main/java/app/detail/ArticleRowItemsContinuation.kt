package app.detail

import androidx.lifecycle.viewModelScope
import bookmark.Bookmark
import flows.ArticleFlows
import items.ArticleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.stateIn

/**
 * Builds the item for a bookmarked article, loading its labels and bookmark state concurrently
 * as state flows held in the view model's scope.
 */
class ArticleRowItemsContinuation(
    private val item: Bookmark,
    private val viewModel: ScrollableArticleDetailViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): ArticleItem {
        // Started together, so the wait is the slower of the two first values.
        val labels = scope.async {
            // The bookmark itself is the observed key; collection continues in viewModelScope
            // after this scope ends.
            ArticleFlows.observe(viewModel.labelSource, item).stateIn(viewModel.viewModelScope)
        }
        val isBookmarked = scope.async {
            ArticleFlows.observe(viewModel.bookmarkSource, item).stateIn(viewModel.viewModelScope)
        }
        val article = item
        return ArticleItem(article, labels.await(), isBookmarked.await())
    }
}
