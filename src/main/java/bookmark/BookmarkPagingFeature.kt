package bookmark

import com.alvolio.data.feature.DefaultListPagingFeature
import com.alvolio.data.feature.DefaultListPagingFeature.PageState
import com.alvolio.persistence.model.Bookmark
import app.bookmark.ArticlePageMapper
import usecase.runUseCase

/**
 * A [DefaultListPagingFeature] that loads pages of [Bookmark]s.
 *
 * This class uses the [selector] to get a page of bookmarks.
 *
 * @property selector A strategy for selecting bookmark pages.
 */
class BookmarkPagingFeature(
    private val selector: ArticlePageMapper,
) : DefaultListPagingFeature<Bookmark>() {

    /**
     * Loads a page of bookmarks.
     *
     * @param currentPage The current page number.
     * @param pageSize The size of the page.
     * @return A [PageState] containing the loaded bookmark items.
     */
    override suspend fun onLoadPage(currentPage: Int, pageSize: Int): PageState<Bookmark> {
        // Page number and size are forwarded unchanged, with no bounds check here. A failed lookup
        // is returned as PageState.Failure rather than thrown to the paging base class.
        return selector.runUseCase(ArticlePageMapper.PageArgs(currentPage, pageSize)).fold(
            onSuccess = { results ->
                PageState.Loaded(results)
            },
            onFailure = { error ->
                PageState.Failure(error)
            },
        )
    }
}
