package app.detail

import androidx.lifecycle.viewModelScope
import app.bookmark.BookmarkStatus
import app.item.ArticleItemViewModel
import app.label.LabelStore
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.ArticleView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.stateIn

/**
 * The page of a feed's article, as the pager's ViewModel builds it.
 */
internal suspend fun CoroutineScope.ArticleItemViewModel(
    view: ArticleView,
    isBookmark: BookmarkStatus,
    labels: LabelStore,
    screen: ArticleDetailViewModel
): ArticleItemViewModel = ArticleItemViewModel(view.article as Article, isBookmark, labels, screen)

/**
 * The page of [article]: its labels and saved state follow the database while the pager's
 * ViewModel lives; both are looked up together and the page is made once each has a value.
 */
internal suspend fun CoroutineScope.ArticleItemViewModel(
    article: Article,
    isBookmark: BookmarkStatus,
    labels: LabelStore,
    screen: ArticleDetailViewModel
): ArticleItemViewModel {
    val itemLabels = async { labels.flow(article).stateIn(screen.viewModelScope) }
    val bookmarked = async { isBookmark.flow(article).stateIn(screen.viewModelScope) }
    return ArticleItemViewModel(article, itemLabels.await(), bookmarked.await())
}
