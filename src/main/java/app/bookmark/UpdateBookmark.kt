/*
 * Sends bookmark updates to the topic DAO's bulk update, and the request type decides which list
 * it gets.
 */
package app.bookmark

import app.mapper.map
import app.persistence.dao.TopicDao
import com.alvolio.persistence.model.Article
import usecase.UseCase

class UpdateBookmark(private val dao: TopicDao) : UseCase<UpdateBookmark.UpdateRequest, Unit> {

    override suspend fun use(request: UpdateRequest) {
        when (request) {
            // a single request carries no bookmark of its own
            is UpdateRequest.Single -> dao.updateAll(emptyList())
            is UpdateRequest.Batch -> dao.updateAll(request.items)
        }
    }

    sealed class UpdateRequest {
        class Single : UpdateRequest()
        class Batch(items: List<Article>) : UpdateRequest() {
            /**
             * Articles are mapped to bookmarks once, when the batch is built, so the DAO receives
             * already-converted values.
             */
            val items = items.map { it.map() }
        }
    }
}
