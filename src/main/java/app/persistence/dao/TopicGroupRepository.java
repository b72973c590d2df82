/*
 * Room data-access implementation for the topic_groups table, built around one RoomDatabase shared
 * by all its adapters and queries. The constructor prepares insert, update and delete adapters
 * plus a reusable delete-not-imported statement; each suspending method wraps its work in a
 * Callable that CoroutinesRoom runs, with writes inside a transaction and reads mapping cursor
 * rows to TopicGroup objects. observeAllTopicGroups returns a Flow that re-runs its query when
 * topic_groups or topics change, while the other reads run once.
 */
package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.alvolio.persistence.model.TopicGroup;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TopicGroupRepository implements TopicGroupDao {
    /**
     * Shared by every adapter, statement and task, including InsertGroupTask and UpdateGroupTask,
     * which reach it directly.
     */
    public final androidx.room.RoomDatabase __db;
    /**
     * INSERT OR REPLACE: inserting a group whose tg_id already exists replaces that row instead of
     * failing.
     */
    public final androidx.room.EntityInsertionAdapter<TopicGroup> __insertionAdapterOfTopicGroup;
    public final androidx.room.EntityDeletionOrUpdateAdapter<TopicGroup> __updateAdapterOfTopicGroup;
    /**
     * One compiled statement reused across calls; each acquire must be paired with a release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteNotImported;
    public final androidx.room.EntityDeletionOrUpdateAdapter<TopicGroup> __deletionAdapterOfTopicGroup;

    public TopicGroupRepository(androidx.room.RoomDatabase database) {
        __db = database;
        __insertionAdapterOfTopicGroup = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                TopicGroup group = (TopicGroup) entity;
                // Parameter positions 1 to 3 follow the column list in createQuery; a null title
                // binds SQL NULL and imported is stored as 1 or 0.
                statement.bindLong(1, group.getId());
                if (group.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, group.getTitle());
                }
                statement.bindLong(3, (long) (group.getImported() ? 1 : 0));
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `topic_groups` (`tg_id`,`tg_title`,`tg_imported`) VALUES (?,?,?)";
            }
        };
        new AtomicBoolean(false);
        __updateAdapterOfTopicGroup = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                TopicGroup group = (TopicGroup) entity;
                statement.bindLong(1, group.getId());
                if (group.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, group.getTitle());
                }
                statement.bindLong(3, (long) (group.getImported() ? 1 : 0));
                // The fourth parameter is the WHERE key and also takes the entity's own id, so the
                // row is located by the id the object already carries.
                statement.bindLong(4, group.getId());
            }

            @Override
            public String createQuery() {
                // OR REPLACE lets the update overwrite a row it would otherwise conflict with
                // instead of aborting.
                return "UPDATE OR REPLACE `topic_groups` SET `tg_id` = ?,`tg_title` = ?,`tg_imported` = ? WHERE `tg_id` = ?";
            }
        };
        __deletionAdapterOfTopicGroup = new androidx.room.EntityDeletionOrUpdateAdapter<TopicGroup>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `topic_groups` WHERE `tg_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TopicGroup group) {
                // Only the id is bound, so deletion ignores title and imported.
                statement.bindLong(1, group.getId());
            }
        };
        __preparedStmtOfDeleteNotImported = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // NOT (tg_imported) is true only for 0, so rows with 1 stay; a row with NULL in
                // tg_imported also stays, since NOT NULL is not true.
                return "DELETE FROM topic_groups WHERE NOT (tg_imported)";
            }
        };
    }

    // Topic groups without mandatory topics, ordered by title
    @Override
    public kotlinx.coroutines.flow.Flow<List<TopicGroup>> observeAllTopicGroups() {
        // Example: group 1 with one topic whose t_is_mandatory is set and group 2 with none gives
        // only group 2; SQLite's ascending order puts null titles first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM topic_groups WHERE NOT (SELECT EXISTS(SELECT 1 FROM topics WHERE topic_groups.tg_id=topics.t_tg_id AND topics.t_is_mandatory)) ORDER BY topic_groups.tg_title ASC",
                0);
        // Listing both tables makes the Flow re-run the Callable when either changes, since a new
        // mandatory topic can hide a group; false runs the read outside a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"topic_groups", "topics"}, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = androidx.room.util.DBUtil.query(TopicGroupRepository.this.__db, query, false, null);
                ArrayList list;
                try {
                    int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tg_id");
                    int titleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tg_title");
                    int importedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tg_imported");
                    // Pre-sized to the row count so the list is filled without growing.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        boolean imported = cursor.getInt(importedColumn) != 0;
                        list.add(new TopicGroup(id, title, imported));
                    }
                } finally {
                    // Only the cursor is closed per run; the query is reused on every re-run of
                    // the Flow and is released in finalize once the Callable is collected.
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object deleteNotImported(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // true asks Room to run the Callable inside a transaction.
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable() {
            @Override
            public Object call() {
                // The statement is acquired before the transaction starts and released on both
                // paths below, so the shared statement is returned whether the delete succeeds or
                // fails.
                androidx.sqlite.db.SupportSQLiteStatement statement = TopicGroupRepository.this.__preparedStmtOfDeleteNotImported.acquire();
                androidx.room.RoomDatabase database = TopicGroupRepository.this.__db;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                kotlin.Unit result;
                try {
                    statement.executeUpdateDelete();
                    TopicGroupRepository.this.__db.setTransactionSuccessful();
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable error) {
                    // On failure the transaction ends without being marked successful, so the
                    // delete rolls back, and the error is rethrown after the statement is
                    // released.
                    TopicGroupRepository.this.__db.endTransaction();
                    TopicGroupRepository.this.__preparedStmtOfDeleteNotImported.release(statement);
                    throw error;
                }
                TopicGroupRepository.this.__db.endTransaction();
                SharedSQLiteStatement deleteStatement = TopicGroupRepository.this.__preparedStmtOfDeleteNotImported;
                deleteStatement.release(statement);
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getAllTopicGroups(kotlin.coroutines.Continuation<? super List<TopicGroup>> continuation) {
        // Same filter and order as observeAllTopicGroups, but run once.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM topic_groups WHERE NOT (SELECT EXISTS(SELECT 1 FROM topics WHERE topic_groups.tg_id=topics.t_tg_id AND topics.t_is_mandatory)) ORDER BY topic_groups.tg_title ASC",
                0);
        CancellationSignal signal = new CancellationSignal();
        // false runs the read without a transaction; the CancellationSignal is handed to
        // CoroutinesRoom.execute.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = androidx.room.util.DBUtil.query(TopicGroupRepository.this.__db, query, false, null);
                ArrayList list;
                try {
                    int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tg_id");
                    int titleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tg_title");
                    int importedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tg_imported");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        boolean imported = cursor.getInt(importedColumn) != 0;
                        list.add(new TopicGroup(id, title, imported));
                    }
                } finally {
                    cursor.close();
                    // A one-shot read releases the query as soon as its single run ends, unlike
                    // the Flow version.
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<? extends TopicGroup> groups, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // All groups go in one transaction, so either every row is written or, if one insert
        // throws, none is; an empty list commits nothing.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() {
                androidx.room.RoomDatabase database = TopicGroupRepository.this.__db;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // Each group uses the INSERT OR REPLACE statement, so a later group with a
                    // repeated tg_id replaces an earlier one.
                    TopicGroupRepository.this.__insertionAdapterOfTopicGroup.insert(groups);
                    TopicGroupRepository.this.__db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    TopicGroupRepository.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(TopicGroup entity, kotlin.coroutines.Continuation continuation) {
        // Delegates the transaction to InsertGroupTask; true asks Room for a transaction context
        // as in the other writes.
        TopicGroup group = (TopicGroup) entity;
        return androidx.room.CoroutinesRoom.execute(__db, true, new InsertGroupTask(this, group), continuation);
    }

    @Override
    public Object update(TopicGroup entity, kotlin.coroutines.Continuation continuation) {
        TopicGroup group = (TopicGroup) entity;
        return androidx.room.CoroutinesRoom.execute(__db, true, new UpdateGroupTask(this, group), continuation);
    }

    @Override
    public Object delete(TopicGroup group, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // Deletes by tg_id only; a group whose id has no row changes nothing and
                    // raises no error, and the count handle returns is ignored.
                    __deletionAdapterOfTopicGroup.handle(group);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object exists(int id, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // EXISTS yields a single 0 or 1 row; the id is bound to the one parameter before the
        // Callable runs.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM topic_groups WHERE tg_id=? LIMIT 1)", 1);
        query.bindLong(1, id);
        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, new Callable() {
            @Override
            public Object call() {
                androidx.room.RoomDatabase database = TopicGroupRepository.this.__db;
                RoomSQLiteQuery statement = query;
                boolean fallback = false;
                Boolean found = null;
                Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        Integer value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getInt(0);
                        }
                        if (value != null) {
                            // found stays null if no row or a NULL value comes back; otherwise 1
                            // gives true and 0 gives false through fallback. Example: exists(7)
                            // with a tg_id 7 row returns true.
                            found = value.intValue() != 0 ? true : fallback;
                        }
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return found;
            }
        }, continuation);
    }
}
