/*
 * Looks up one ArticleView by id through ArticleDao.
 */
package app.article

import app.persistence.dao.ArticleDao
import com.alvolio.persistence.model.ArticleView
import usecase.UseCase

class SelectArticle constructor(
  val dao: ArticleDao
) : UseCase<Long, ArticleView> {

  override suspend fun use(command: Long): ArticleView {
    // A missing article throws IllegalArgumentException instead of returning null.
    return requireNotNull(dao.getArticle(command))
  }

}
