package app.query

import app.bookmark.DeleteBookmark
import app.label.usecase.SearchUseCase
import app.mapper.map
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Bookmark
import revert.RevertTask
import usecase.UseCase

/**
 * Removes a saved story. The task it returns puts the story back as it was saved, with its
 * labels.
 */
class BookmarkSearch(
    private val delete: DeleteBookmark,
    private val connections: SearchUseCase,
) : UseCase<Article, RevertTask<Unit>> {

    override suspend fun use(input: Article): RevertTask<Unit> {
        val bookmark = input as? Bookmark ?: input.map()
        val labels = connections.use(input.id)
        delete.use(bookmark)
        return RevertTask { removeWithRevert(bookmark, labels) }
    }

    private suspend fun removeWithRevert(bookmark: Bookmark, labels: List<com.alvolio.persistence.model.LabelConnection>) {
        delete.dao.insert(bookmark)
        connections.dao.insertAll(labels)
    }
}
