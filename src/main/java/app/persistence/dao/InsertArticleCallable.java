/*
 * Inserts one CachedArticle through the DAO's insertion adapter inside a database transaction,
 * returning Unit once done.
 */
package app.persistence.dao;

import com.alvolio.persistence.model.CachedArticle;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertArticleCallable implements Callable {
   public final ArticleDaoImpl dao;
   public final CachedArticle article;

   public InsertArticleCallable(ArticleDaoImpl dao, CachedArticle article) {
      this.dao = dao;
      this.article = article;
   }

   @Override
   public Object call() {
      this.dao.database.assertNotSuspendingTransaction();
      this.dao.database.beginTransaction();

      try {
         this.dao.insertionAdapter.insert(this.article);
         // Skipped if insert throws, so the finally block then ends the transaction without it
         // being marked successful.
         this.dao.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         this.dao.database.endTransaction();
      }
   }
}
