/*
 * Writes articles to the cache with ArticleDao.insertAll, passing either the converted items or an
 * empty list.
 */
package app.article

import app.mapper.asCacheable
import app.persistence.dao.ArticleDao
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.CachedArticle
import usecase.UseCase

class InsertArticle constructor(
  val dao: ArticleDao
) : UseCase<InsertArticle.InsertCommand, Unit> {

  sealed class InsertCommand {

    class InsertItems(items: List<Article>) : InsertCommand() {
      /**
       * Each Article is converted to CachedArticle once, when the command is built, not when use
       * runs.
       */
      val items: List<CachedArticle> = items.map { it.asCacheable() }
    }

    class InsertClear : InsertCommand()

  }

  override suspend fun use(command: InsertCommand) {
    // InsertClear hands insertAll an empty list.
    when(command) {
      is InsertCommand.InsertClear -> dao.insertAll(emptyList())
      is InsertCommand.InsertItems -> dao.insertAll(command.items)
    }
  }
}
