package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import db.sqlite.SqlStatement;

import storage.Database;
import storage.DatabaseHelper;
import storage.EntityDeletionOrUpdateAdapter;
import storage.InsertionAdapter;
import storage.SharedStatement;
import storage.SqlQuery;

import dbutil.CursorUtils;
import dbutil.DbUtils;

import entity.LabelConnection;

import flow.Flow;
import lang.Unit;
import coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LabelConnectionDaoImpl implements LabelConnectionDao {
    public final Database __db;
    public final InsertionAdapter<LabelConnection> __insertAdapterOfLabelConnection;
    public final EntityDeletionOrUpdateAdapter<LabelConnection> __deleteAdapterOfLabelConnection;
    public final SharedStatement __preparedStmtOfDeleteLabelFromArticle;

    public LabelConnectionDaoImpl(final Database __db) {
        this.__db = __db;
        this.__insertAdapterOfLabelConnection = new InsertionAdapter<LabelConnection>(__db) {
            @Override
            public String createQuery() {
                // nullif stores an id of 0 as NULL rather than 0, leaving the key to the table,
                // while a nonzero id replaces the row that has that id. Example: id 0 adds a row;
                // id 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `label_connections` (`label_id`,`article_id`,`created_at`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SqlStatement statement,
                    final LabelConnection entity) {
                statement.bindLong(1, entity.labelId);
                statement.bindLong(2, entity.articleId);
                statement.bindLong(3, entity.createdAt);
                statement.bindLong(4, entity.id);
            }
        };
        this.__deleteAdapterOfLabelConnection = new EntityDeletionOrUpdateAdapter<LabelConnection>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id alone; the label and article ids of the passed entity are
                // not compared.
                return "DELETE FROM `label_connections` WHERE `id` = ?";
            }

            @Override
            public void bind(final SqlStatement statement,
                    final LabelConnection entity) {
                statement.bindLong(1, entity.id);
            }
        };
        new AtomicBoolean(false);
        // Prepared once and shared across calls. deleteLabelFromArticle clears its lock after each
        // use so the next caller can reuse it.
        this.__preparedStmtOfDeleteLabelFromArticle = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM label_connections WHERE label_connections.article_id=? AND label_connections.label_id=?";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final LabelConnection entity, final Continuation<? super Unit> $completion) {
        return DatabaseHelper.execute(__db, true, new InsertConnectionCallable(this, entity), $completion);
    }

    @Override
    public Object delete(final LabelConnection entity, final Continuation<? super Unit> $completion) {
        return DatabaseHelper.execute(__db, true, new DeleteConnectionCallable(this, entity), $completion);
    }

    /**
     * All connections are inserted in one transaction, so a failure on any row leaves none of them
     * written.
     */
    @Override
    public Object insertAll(final List<? extends LabelConnection> entities,
            final Continuation<? super Unit> $completion) {
        return DatabaseHelper.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    __insertAdapterOfLabelConnection.insertAll(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Counts connection rows for the label, not distinct articles, and re-emits whenever
     * label_connections changes.
     */
    @Override
    public Flow<Integer> countArticlesForLabel(final long label_id) {
        final String _sql = "SELECT COUNT(1) FROM label_connections WHERE label_connections.label_id=?";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, label_id);
        // The statement lives as long as the flow and is re-run on each change, so it is released
        // in finalize.
        return DatabaseHelper.createFlow(__db, false, new String[] {"label_connections"}, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DbUtils.query(__db, _statement, false, null);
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

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The query has no ORDER BY, so connections come back in no defined order.
     */
    @Override
    public Object getLabelsForArticle(final long article_id,
            final Continuation<? super List<LabelConnection>> $completion) {
        final String _sql = "SELECT * FROM label_connections WHERE label_connections.article_id=?";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, article_id);
        final CancellationSignal __cancellationSignal = new CancellationSignal();
        return DatabaseHelper.executeCancellable(__db, false, __cancellationSignal, new Callable<List<LabelConnection>>() {
            @Override
            public List<LabelConnection> call() {
                final Cursor _cursor = DbUtils.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLabelId = CursorUtils.getColumnIndexOrThrow(_cursor, "label_id");
                    final int _cursorIndexOfArticleId = CursorUtils.getColumnIndexOrThrow(_cursor, "article_id");
                    final int _cursorIndexOfCreatedAt = CursorUtils.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
                    final List<LabelConnection> _result = new ArrayList<LabelConnection>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LabelConnection _item;
                        final long _tmpLabelId;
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
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Removes every connection between this article and this label, whatever their ids.
     */
    @Override
    public Object deleteLabelFromArticle(final long article_id, final long label_id,
            final Continuation<? super Unit> $completion) {
        return DatabaseHelper.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is bound before the transaction begins. Arguments follow the SQL
                // order, article_id then label_id, and must be rebound on every call because the
                // statement is shared.
                final SqlStatement _stmt = __preparedStmtOfDeleteLabelFromArticle.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, article_id);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, label_id);
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    final SharedStatement _shared = __preparedStmtOfDeleteLabelFromArticle;
                    // Free the shared statement only when it is the cached instance
                    if (_stmt == _shared.statement) {
                        // The lock is cleared only after endTransaction, so the statement stays
                        // held until the transaction has finished.
                        _shared.lock.set(false);
                    }
                }
            }
        }, $completion);
    }
}
