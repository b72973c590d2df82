/*
 * Stores LabelConnection rows, which tie a label_id to an article_id, in the label_connections
 * table through Room. The constructor builds an insert, a delete-by-id and an update adapter, plus
 * one shared DELETE statement for an article-label pair, and every write runs inside its own
 * transaction. insertAll overrides the GenericDao default so that lists are actually written.
 * Reads come as a Flow count that runs again on each label_connections change and a one-shot list
 * per article. The pair delete must acquire the shared statement, bind it, run it and release it
 * on every call.
 */
package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alvolio.persistence.model.LabelConnection;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LabelConnectionDaoImpl implements LabelConnectionDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<LabelConnection> __insertAdapterOfLabelConnection;
    public final EntityDeletionOrUpdateAdapter<LabelConnection> __deleteAdapterOfLabelConnection;
    /**
     * The reusable DELETE for one article-label pair; every acquire must be paired with a release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteLabelFromArticle;
    public final EntityDeletionOrUpdateAdapter<LabelConnection> __updateAdapterOfLabelConnection;

    public LabelConnectionDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfLabelConnection = new EntityInsertionAdapter<LabelConnection>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which for an integer primary key lets
                // SQLite choose a new key, while a non-zero id is kept and replaces any existing
                // row on conflict. For example, id 0 inserts with NULL, and id 7 inserts or
                // overwrites row 7.
                return "INSERT OR REPLACE INTO `label_connections` (`label_id`,`article_id`,`created_at`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final LabelConnection entity) {
                // Fields are read straight from the entity, in the same order as the column list.
                statement.bindLong(1, entity.labelId);
                statement.bindLong(2, entity.articleId);
                statement.bindLong(3, entity.createdAt);
                statement.bindLong(4, entity.id);
            }
        };
        this.__deleteAdapterOfLabelConnection = new EntityDeletionOrUpdateAdapter<LabelConnection>(__db) {
            @Override
            public String createQuery() {
                // Only id is bound and label_id and article_id are ignored, so removing a
                // connection by its pair goes through deleteLabelFromArticle instead.
                return "DELETE FROM `label_connections` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final LabelConnection entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.__updateAdapterOfLabelConnection = new EntityDeletionOrUpdateAdapter<LabelConnection>(__db) {
            @Override
            public String createQuery() {
                // The same id field feeds both SET and WHERE, so the row keeps its id; unlike
                // insert, an id of 0 is not turned into NULL here.
                return "UPDATE OR REPLACE `label_connections` SET `label_id` = ?,`article_id` = ?,`created_at` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final LabelConnection entity) {
                statement.bindLong(1, entity.labelId);
                statement.bindLong(2, entity.articleId);
                statement.bindLong(3, entity.createdAt);
                statement.bindLong(4, entity.id);
                statement.bindLong(5, entity.id);
            }
        };
        new AtomicBoolean(false);
        // Prepared once and shared across calls. deleteLabelFromArticle releases it after each
        // use so the next caller can reuse it.
        this.__preparedStmtOfDeleteLabelFromArticle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM label_connections WHERE label_connections.article_id=? AND label_connections.label_id=?";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final LabelConnection entity, final Continuation<? super Unit> $completion) {
        // Runs InsertConnectionCallable as a write on Room's transaction executor.
        return CoroutinesRoom.execute(__db, true, new InsertConnectionCallable(this, entity), $completion);
    }

    @Override
    public Object delete(final LabelConnection entity, final Continuation<? super Unit> $completion) {
        // Runs DeleteConnectionCallable the same way as insert does.
        return CoroutinesRoom.execute(__db, true, new DeleteConnectionCallable(this, entity), $completion);
    }

    @Override
    public Object update(final LabelConnection entity, final Continuation<? super Unit> $completion) {
        // Updates one row by id inside a transaction; a connection whose id matches no row changes
        // nothing but still commits.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    __updateAdapterOfLabelConnection.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * All rows go in within one transaction, so a failure part way through rolls back the rows
     * this call has already inserted.
     */
    @Override
    public Object insertAll(final List<? extends LabelConnection> entities,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    __insertAdapterOfLabelConnection.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Emits how many connection rows carry label_id and runs again on any label_connections
     * change. Every row counts, so the number equals a count of articles only if each
     * article-label pair is stored once.
     */
    @Override
    public Flow<Integer> countArticlesForLabel(final long label_id) {
        final String _sql = "SELECT COUNT(1) FROM label_connections WHERE label_connections.label_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, label_id);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"label_connections"}, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound statement is kept for the Flow's later runs and released only when the
            // callable is garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every connection row for article_id in whatever order SQLite gives, since the query
     * has no ORDER BY; an article with no labels gives an empty list.
     */
    @Override
    public Object getLabelsForArticle(final long article_id,
            final Continuation<? super List<LabelConnection>> $completion) {
        final String _sql = "SELECT * FROM label_connections WHERE label_connections.article_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, article_id);
        final CancellationSignal __cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<LabelConnection>>() {
            @Override
            public List<LabelConnection> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
                    final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final List<LabelConnection> _result = new ArrayList<LabelConnection>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LabelConnection _item;
                        final long _tmpLabelId;
                        // All four columns are read as longs with no null check.
                        _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
                        final long _tmpArticleId;
                        _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item = new LabelConnection(_tmpLabelId,_tmpArticleId,_tmpCreatedAt,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This one-shot read releases its statement right after its single run.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Removes every connection row for this article-label pair in one transaction. When none exist
     * it still commits and deletes nothing, and the row count from executeUpdateDelete is not
     * passed back.
     */
    @Override
    public Object deleteLabelFromArticle(final long article_id, final long label_id,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The binding order follows the SQL, article_id at 1 and label_id at 2; swapping
                // the two would delete a different pair.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLabelFromArticle.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, article_id);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, label_id);
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // A throw here skips setTransactionSuccessful, so endTransaction rolls back
                    // and the statement is still released.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // The statement is released only after endTransaction, so it stays held
                    // until the transaction has finished.
                    __preparedStmtOfDeleteLabelFromArticle.release(_stmt);
                }
            }
        }, $completion);
    }
}
