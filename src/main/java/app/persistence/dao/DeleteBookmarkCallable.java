/*
 * Deletes one Bookmark by id inside a transaction, using the database and delete adapter of the
 * BookmarkDaoImpl it is given; BookmarkDaoImpl.delete passes it to Room to call.
 */
package app.persistence.dao;

import com.alvolio.persistence.model.Bookmark;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public class DeleteBookmarkCallable implements Callable<Unit> {

    public final BookmarkDaoImpl dao;
    public final Bookmark bookmark;

    public DeleteBookmarkCallable(BookmarkDaoImpl dao, Bookmark bookmark) {
        this.dao = dao;
        this.bookmark = bookmark;
    }

    @Override
    public Unit call() {
        final RoomDatabase database = dao.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            dao.__deleteAdapterOfBookmark.handle(bookmark);
            // If handle throws, this line is skipped and endTransaction rolls the delete back.
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
