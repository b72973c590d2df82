/*
 * Deletes cached articles through ArticleDao. The DeleteCommand variant picks the DAO call: all
 * rows, stale rows, or one topic's rows.
 */
package app.article

import app.persistence.dao.ArticleDao
import com.alvolio.persistence.model.Topic
import usecase.UseCase

class DeleteArticle constructor(
  val dao: ArticleDao
) : UseCase<DeleteArticle.DeleteCommand, Unit> {

  sealed class DeleteCommand {
    class DeleteByTopic(val topic: Topic) : DeleteCommand()
    class DeleteStale : DeleteCommand()
    class DeleteAll : DeleteCommand()
  }

  override suspend fun use(command: DeleteCommand) {
    // DeleteStale passes the current time in milliseconds as its argument. DeleteByTopic passes
    // the topic's id.
    when(command) {
      is DeleteCommand.DeleteAll -> dao.deleteAllArticles()
      is DeleteCommand.DeleteStale -> dao.deleteStale(System.currentTimeMillis())
      is DeleteCommand.DeleteByTopic -> dao.deleteArticle(command.topic.id)
    }
  }
}
