/*
 * Inserts one Bookmark inside a transaction, using the database and insert adapter of the
 * BookmarkDaoImpl it is given; BookmarkDaoImpl.insert passes it to Room.
 */
package app.persistence.dao;

import com.alvolio.persistence.model.Bookmark;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public class InsertBookmarkCallable implements Callable<Unit> {

    public final BookmarkDaoImpl dao;
    public final Bookmark bookmark;

    public InsertBookmarkCallable(BookmarkDaoImpl dao, Bookmark bookmark) {
        this.dao = dao;
        this.bookmark = bookmark;
    }

    @Override
    public Unit call() {
        final RoomDatabase database = dao.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Because of the adapter's INSERT OR REPLACE, an existing row with the same id is
            // overwritten.
            dao.__insertAdapterOfBookmark.insert(bookmark);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
