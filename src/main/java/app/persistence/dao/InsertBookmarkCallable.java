package app.persistence.dao;

import entity.Bookmark;

import lang.Unit;

import storage.Database;

import java.util.concurrent.Callable;

public class InsertBookmarkCallable implements Callable<Unit> {

    public final BookmarkDaoImpl dao;
    public final Bookmark bookmark;

    public InsertBookmarkCallable(BookmarkDaoImpl dao, Bookmark bookmark) {
        this.dao = dao;
        this.bookmark = bookmark;
    }

    /**
     * Runs one upsert in its own transaction. If the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction in finally rolls it back.
     */
    @Override
    public Unit call() {
        final Database database = dao.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            dao.__insertAdapterOfBookmark.insert(bookmark);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
