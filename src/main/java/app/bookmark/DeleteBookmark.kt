/*
 * Deletes the given bookmark through the topic DAO, passing it on unchanged.
 */
package app.bookmark

import app.persistence.dao.TopicDao
import com.alvolio.persistence.model.Bookmark
import usecase.UseCase

class DeleteBookmark(val dao: TopicDao) : UseCase<Bookmark, Unit> {

    override suspend fun use(bookmark: Bookmark) {
        dao.delete(bookmark)
    }
}
