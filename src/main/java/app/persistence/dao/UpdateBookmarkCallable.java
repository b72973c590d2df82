/*
 * Updates one Bookmark by id inside a transaction, using the database and update adapter of the
 * BookmarkDaoImpl it is given; BookmarkDaoImpl.update passes it to Room.
 */
package app.persistence.dao;

import com.alvolio.persistence.model.Bookmark;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public class UpdateBookmarkCallable implements Callable<Unit> {

    public final BookmarkDaoImpl dao;
    public final Bookmark bookmark;

    public UpdateBookmarkCallable(BookmarkDaoImpl dao, Bookmark bookmark) {
        this.dao = dao;
        this.bookmark = bookmark;
    }

    @Override
    public Unit call() {
        final RoomDatabase database = dao.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A Bookmark whose id matches no row updates nothing, and the transaction still
            // commits.
            dao.__updateAdapterOfBookmark.handle(bookmark);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
