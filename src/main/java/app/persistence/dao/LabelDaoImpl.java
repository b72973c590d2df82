/*
 * Stores labels in a Room database: three statement adapters, built once in the constructor, bind
 * a Label's name, color, creation time and id into insert, delete and update SQL. The write
 * methods wrap those adapters in small Callable classes that open their own transaction and run
 * through CoroutinesRoom.execute. The lookup by id runs a one-shot query and maps at most one row,
 * while the two observe methods return Flows that run their query again whenever the watched
 * tables change. Every read maps rows by column name into new Label objects.
 */
package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;
import com.alvolio.persistence.model.Label;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LabelDaoImpl implements LabelDao {
    public final androidx.room.EntityDeletionOrUpdateAdapter<Label> __deletionAdapterOfLabel;
    public final androidx.room.EntityInsertionAdapter<Label> __insertionAdapterOfLabel;
    /**
     * Read directly by the Callable classes, which begin, commit and end transactions on it.
     */
    public final androidx.room.RoomDatabase __db;
    public final androidx.room.EntityDeletionOrUpdateAdapter<Label> __updateAdapterOfLabel;

    public LabelDaoImpl(androidx.room.RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfLabel = new androidx.room.EntityInsertionAdapter<Label>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a fresh id: a Label with id
                // 0 becomes a new row, while one with id 5 replaces any existing row 5 because of
                // OR REPLACE.
                return "INSERT OR REPLACE INTO `labels` (`name`,`color`,`created_at`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Label label) {
                String name = label.name;
                // A null name is written as SQL NULL; the other three fields are primitives bound
                // directly, in the column order of the query.
                if (name == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, name);
                }
                supportSQLiteStatement.bindLong(2, label.color);
                supportSQLiteStatement.bindLong(3, label.createdAt);
                supportSQLiteStatement.bindLong(4, label.id);
            }
        };
        this.__deletionAdapterOfLabel = new androidx.room.EntityDeletionOrUpdateAdapter<Label>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                return "DELETE FROM `labels` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Label label) {
                // Only the id is bound, so the other fields of the passed Label do not affect
                // which row is deleted.
                supportSQLiteStatement.bindLong(1, label.id);
            }
        };
        this.__updateAdapterOfLabel = new androidx.room.EntityDeletionOrUpdateAdapter<Label>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // The id is both set and used as the key, so it is bound twice: for a Label with
                // id 7, parameters 4 and 5 both get 7 and the row keeps its id. OR REPLACE lets
                // the update remove another row it would clash with on a unique constraint.
                return "UPDATE OR REPLACE `labels` SET `name` = ?,`color` = ?,`created_at` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Label label) {
                String name = label.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, name);
                }
                supportSQLiteStatement.bindLong(2, label.color);
                supportSQLiteStatement.bindLong(3, label.createdAt);
                supportSQLiteStatement.bindLong(4, label.id);
                supportSQLiteStatement.bindLong(5, label.id);
            }
        };
    }

    @Override // app.persistence.dao.GenericDao
    public Object delete(Label label, Continuation continuation) {
        // true selects Room's transaction executor; the Callable itself begins and commits the
        // transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new DeleteLabelCallable(this, label), continuation);
    }

    @Override // app.persistence.dao.LabelDao
    public Object findById(final long id, Continuation<? super Label> continuation) {
        // Taken from Room's shared statement pool with one argument slot; the finally block below
        // returns it after this single run.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM labels WHERE labels.id=?", 1);
        statement.bindLong(1, id);
        // false means no transaction is opened here; the CancellationSignal lets the query stop
        // when the calling coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Label>() {
            @Override // java.util.concurrent.Callable
            public Label call() {
                Label label;
                Cursor query = androidx.room.util.DBUtil.query(LabelDaoImpl.this.__db, statement, false, null);
                try {
                    // Positions are looked up by name because SELECT * follows the table's column
                    // order; a missing column throws instead of reading the wrong field.
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    int colorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "color");
                    int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    // Only the first row is mapped; an id with no row yields null rather than an
                    // exception.
                    if (query.moveToFirst()) {
                        String name = null;
                        if (!query.isNull(nameIndex)) {
                            name = query.getString(nameIndex);
                        }
                        int color = query.getInt(colorIndex);
                        long createdAt = query.getLong(createdAtIndex);
                        long labelId = query.getLong(idIndex);
                        label = new Label(name, color, createdAt, labelId);
                    } else {
                        label = null;
                    }
                    return label;
                } finally {
                    // Cursor and pooled statement are freed whether the mapping succeeds or
                    // throws.
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override // app.persistence.dao.LabelDao
    public Flow<List<Label>> observeAll() {
        // The query takes no arguments, so the statement is acquired with zero slots; rows come
        // back oldest first by created_at.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM labels ORDER BY labels.created_at\n        ", 0);
        // Room runs this Callable again and emits a new list each time the labels table is
        // invalidated, so the statement is reused across runs and is not released after the first
        // one.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"labels"}, new Callable<List<Label>>() {
            @Override // java.util.concurrent.Callable
            public List<Label> call() {
                String name;
                Cursor query = androidx.room.util.DBUtil.query(LabelDaoImpl.this.__db, statement, false, null);
                try {
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    int colorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "color");
                    int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        if (query.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = query.getString(nameIndex);
                        }
                        arrayList.add(new Label(name, query.getInt(colorIndex), query.getLong(createdAtIndex), query.getLong(idIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override // app.persistence.dao.LabelDao
    public Flow<List<Label>> observeByArticleId(long articleId) {
        // EXISTS with LIMIT 1 yields each label at most once even when several connection rows
        // link it to the article; results are sorted by name.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n            SELECT * FROM labels WHERE EXISTS(\n                SELECT 1\n                FROM label_connections\n                WHERE label_connections.article_id=? AND label_connections.label_id=labels.id\n                LIMIT 1\n            ) ORDER BY labels.name\n        ", 1);
        statement.bindLong(1, articleId);
        // Both tables are watched, so adding or removing a connection emits the article's labels
        // again even when no label row changed.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"labels", "label_connections"}, new Callable<List<Label>>() {
            @Override // java.util.concurrent.Callable
            public List<Label> call() {
                String name;
                Cursor query = androidx.room.util.DBUtil.query(LabelDaoImpl.this.__db, statement, false, null);
                try {
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    int colorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "color");
                    int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    // Same mapping as observeAll: a NULL name stays null and an article with no
                    // connections gives an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        if (query.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = query.getString(nameIndex);
                        }
                        arrayList.add(new Label(name, query.getInt(colorIndex), query.getLong(createdAtIndex), query.getLong(idIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override // app.persistence.dao.GenericDao
    public Object insert(Label label, Continuation continuation) {
        // Same pattern as delete: InsertLabelCallable opens the transaction and runs the insertion
        // adapter.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new InsertLabelCallable(this, label), continuation);
    }

    @Override // app.persistence.dao.GenericDao
    public Object update(Label label, Continuation continuation) {
        // UpdateLabelCallable runs the update adapter, which matches the row by the Label's id.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new UpdateLabelCallable(this, label), continuation);
    }
}
