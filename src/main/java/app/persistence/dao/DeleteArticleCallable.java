/*
 * Deletes one CachedArticle through the DAO's deletion adapter inside a database transaction,
 * returning Unit once done.
 */
package app.persistence.dao;

import com.alvolio.persistence.model.CachedArticle;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteArticleCallable implements Callable {
   public final ArticleDaoImpl dao;
   public final CachedArticle article;

   public DeleteArticleCallable(ArticleDaoImpl dao, CachedArticle article) {
      this.dao = dao;
      this.article = article;
   }

   @Override
   public Object call() {
      this.dao.database.assertNotSuspendingTransaction();
      this.dao.database.beginTransaction();

      try {
         this.dao.deletionAdapter.handle(this.article);
         // Reached only if handle returns normally; on an exception the finally block ends the
         // transaction without this success mark.
         this.dao.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         this.dao.database.endTransaction();
      }
   }
}
