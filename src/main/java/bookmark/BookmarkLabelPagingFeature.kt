package bookmark

import com.alvolio.data.feature.DefaultListPagingFeature
import com.alvolio.data.feature.DefaultListPagingFeature.PageState
import com.alvolio.persistence.model.Bookmark
import com.alvolio.persistence.model.Label
import app.bookmark.LabelArticlesMapper
import usecase.runUseCase

/**
 * A [DefaultListPagingFeature] that loads [Bookmark]s for a specific [Label].
 *
 * This class uses the [labelSource] and the [selector] to get a page of bookmarks for the given label.
 *
 * @property labelSource The [Label] for which the bookmarks are loaded.
 * @property selector A strategy for resolving articles for the given label.
 */
class BookmarkLabelPagingFeature(
    private val labelSource: Label?,
    private val selector: LabelArticlesMapper,
) : DefaultListPagingFeature<Bookmark>() {

    /**
     * Loads a page of bookmarks for the given label.
     *
     * @param currentPage The current page number.
     * @param pageSize The size of the page.
     * @return A [PageState] containing the loaded bookmark items for the given label.
     */
    override suspend fun onLoadPage(currentPage: Int, pageSize: Int): PageState<Bookmark> {
        // A null labelSource is passed to the mapper unchanged, since this class adds no fallback.
        // Page number and size are forwarded as given. A failed lookup becomes PageState.Failure
        // instead of being thrown to the paging base class.
        return selector.runUseCase(LabelArticlesMapper.LabelArticlesArgs(labelSource, currentPage, pageSize)).fold(
            onSuccess = { results ->
                PageState.Loaded(results)
            },
            onFailure = { error ->
                PageState.Failure(error)
            },
        )
    }
}
