package bookmark

import com.alvolio.data.feature.DefaultListPagingFeature
import com.alvolio.data.feature.DefaultListPagingFeature.PageState
import com.alvolio.persistence.model.Topic
import com.alvolio.persistence.model.Bookmark
import app.bookmark.TopicArticlesMapper
import usecase.runUseCase

/**
 * A [DefaultListPagingFeature] that loads [Bookmark]s for a specific [Topic].
 *
 * This class uses the [topic] and the [selector] to get a page of bookmarks for the given topic.
 *
 * @property topic The specific topic for which bookmarks are loaded.
 * @property selector A strategy for resolving articles for the given topic.
 */
class BookmarkTopicPagingFeature(
    private val topic: Topic?,
    private val selector: TopicArticlesMapper,
) : DefaultListPagingFeature<Bookmark>() {

    /**
     * Loads a page of bookmarks for the given topic.
     *
     * @param currentPage The current page number.
     * @param pageSize The size of the page.
     * @return A [PageState] containing the loaded bookmark items for the given topic.
     */
    override suspend fun onLoadPage(currentPage: Int, pageSize: Int): PageState<Bookmark> {
        // A null topic is passed to the mapper unchanged, since this class adds no fallback. Page
        // number and size are forwarded as given. A failed lookup becomes PageState.Failure
        // instead of being thrown to the paging base class.
        return selector.runUseCase(TopicArticlesMapper.TopicPageArgs(topic, currentPage, pageSize)).fold(
            onSuccess = { results ->
                PageState.Loaded(results)
            },
            onFailure = { error ->
                PageState.Failure(error)
            },
        )
    }
}
