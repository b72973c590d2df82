package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.alvolio.persistence.model.TopicGroup;

import h1.b0_2;
import h1.d0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes rows of topic_groups. Both list queries leave out any group that has at least
 * one topic with t_is_mandatory set.
 */
public final class TopicGroupRepository implements TopicGroupDao {
    public final h1.w_2 __db;
    public final h1.p_2<TopicGroup> __insertionAdapterOfTopicGroup;
    public final h1.o_2<TopicGroup> __updateAdapterOfTopicGroup;
    public final d0_2 __preparedStmtOfDeleteNotImported;

    public TopicGroupRepository(h1.w_2 database) {
        __db = database;
        __insertionAdapterOfTopicGroup = new h1.p_2(database) {
            @Override
            public void e(k1.e_2 statement, Object entity) {
                TopicGroup group = (TopicGroup) entity;
                // Bind positions 1 to 3 follow the column order of the SQL in c(). imported is
                // stored as 1 or 0, and the readers below take any nonzero value as true.
                statement.c0(1, group.getId());
                if (group.getTitle() == null) {
                    // A null title is bound as SQL NULL. The readers check isNull, so it comes
                    // back as null, not as an empty string.
                    statement.D(2);
                } else {
                    statement.t(2, group.getTitle());
                }
                statement.c0(3, (long) (group.getImported() ? 1 : 0));
            }

            @Override
            public String c() {
                // OR REPLACE: inserting an existing tg_id overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `topic_groups` (`tg_id`,`tg_title`,`tg_imported`) VALUES (?,?,?)";
            }
        };
        new AtomicBoolean(false);
        __updateAdapterOfTopicGroup = new h1.o_2(database) {
            @Override
            public void e(k1.e_2 statement, Object entity) {
                TopicGroup group = (TopicGroup) entity;
                statement.c0(1, group.getId());
                if (group.getTitle() == null) {
                    statement.D(2);
                } else {
                    statement.t(2, group.getTitle());
                }
                statement.c0(3, (long) (group.getImported() ? 1 : 0));
                // Position 4 is the WHERE key and gets the same id as position 1, so an update
                // never moves a row to another tg_id.
                statement.c0(4, group.getId());
            }

            @Override
            public String c() {
                // With OR REPLACE, a row that conflicts with the updated values is removed instead
                // of aborting the update.
                return "UPDATE OR REPLACE `topic_groups` SET `tg_id` = ?,`tg_title` = ?,`tg_imported` = ? WHERE `tg_id` = ?";
            }
        };
        __preparedStmtOfDeleteNotImported = new d0_2(database) {
            @Override
            public String c() {
                // Only rows whose tg_imported is 0 match. NOT NULL is NULL in SQL, so a row with a
                // NULL flag is kept.
                return "DELETE FROM topic_groups WHERE NOT (tg_imported)";
            }
        };
    }

    // Topic groups without mandatory topics, ordered by title
    @Override
    public af.g_2<List<TopicGroup>> observeAllTopicGroups() {
        // The correlated subquery drops any group with a mandatory topic. Groups with no topics at
        // all are kept. In ascending SQLite order, NULL titles sort first.
        b0_2 query = b0_2.a("SELECT * FROM topic_groups WHERE NOT (SELECT EXISTS(SELECT 1 FROM topics WHERE topic_groups.tg_id=topics.t_tg_id AND topics.t_is_mandatory)) ORDER BY topic_groups.tg_title ASC",
                0);
        // topics is listed with topic_groups because the filter reads both tables.
        return h1.l_2.a(this.__db, false, new String[]{"topic_groups", "topics"}, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = j1.c_2.a(TopicGroupRepository.this.__db, query, false, null);
                ArrayList list;
                try {
                    int idColumn = j1.b_2.a(cursor, "tg_id");
                    int titleColumn = j1.b_2.a(cursor, "tg_title");
                    int importedColumn = j1.b_2.a(cursor, "tg_imported");
                    // The list is sized from the cursor count, so filling it never grows the
                    // backing array.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        boolean imported = cursor.getInt(importedColumn) != 0;
                        list.add(new TopicGroup(id, title, imported));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                // Every run of call() reuses the same query object, so it reaches j() only here
                // and not after each run.
                query.j();
            }
        });
    }

    @Override
    public Object deleteNotImported(zb.d_2<? super vb.o_2> continuation) {
        // m() is reached only if z() returns normally.
        return h1.l_2.c(__db, true, new Callable() {
            @Override
            public Object call() {
                k1.e_2 statement = TopicGroupRepository.this.__preparedStmtOfDeleteNotImported.a();
                h1.w_2 database = TopicGroupRepository.this.__db;
                database.a();
                database.i();
                vb.o_2 result;
                try {
                    statement.z();
                    TopicGroupRepository.this.__db.m();
                    result = vb.o_2.a;
                } catch (Throwable error) {
                    TopicGroupRepository.this.__db.j();
                    TopicGroupRepository.this.__preparedStmtOfDeleteNotImported.d(statement);
                    throw error;
                }
                TopicGroupRepository.this.__db.j();
                d0_2 deleteStatement = TopicGroupRepository.this.__preparedStmtOfDeleteNotImported;
                // After success, flag a is reset only when statement is the cached instance c.
                if (statement == deleteStatement.c) {
                    deleteStatement.a.set(false);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getAllTopicGroups(zb.d_2<? super List<TopicGroup>> continuation) {
        b0_2 query = b0_2.a("SELECT * FROM topic_groups WHERE NOT (SELECT EXISTS(SELECT 1 FROM topics WHERE topic_groups.tg_id=topics.t_tg_id AND topics.t_is_mandatory)) ORDER BY topic_groups.tg_title ASC",
                0);
        CancellationSignal signal = new CancellationSignal();
        // This query runs once, so it reaches j() in the finally block right after its single
        // read.
        return h1.l_2.b(this.__db, false, signal, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = j1.c_2.a(TopicGroupRepository.this.__db, query, false, null);
                ArrayList list;
                try {
                    int idColumn = j1.b_2.a(cursor, "tg_id");
                    int titleColumn = j1.b_2.a(cursor, "tg_title");
                    int importedColumn = j1.b_2.a(cursor, "tg_imported");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        boolean imported = cursor.getInt(importedColumn) != 0;
                        list.add(new TopicGroup(id, title, imported));
                    }
                } finally {
                    cursor.close();
                    query.j();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<? extends TopicGroup> groups, zb.d_2<? super vb.o_2> continuation) {
        // The whole list goes through one a()/i() … m()/j() bracket. If f throws partway, m() is
        // skipped and j() still runs. An empty list still opens and closes the bracket.
        return h1.l_2.c(this.__db, true, new Callable() {
            @Override
            public Object call() {
                h1.w_2 database = TopicGroupRepository.this.__db;
                database.a();
                database.i();
                try {
                    TopicGroupRepository.this.__insertionAdapterOfTopicGroup.f(groups);
                    TopicGroupRepository.this.__db.m();
                    return vb.o_2.a;
                } finally {
                    TopicGroupRepository.this.__db.j();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(Object entity, zb.d_2 continuation) {
        // Any entity that is not a TopicGroup throws ClassCastException here, before any work is
        // scheduled.
        TopicGroup group = (TopicGroup) entity;
        return h1.l_2.c(__db, true, new InsertGroupTask(this, group), continuation);
    }

    @Override
    public Object update(Object entity, zb.d_2 continuation) {
        TopicGroup group = (TopicGroup) entity;
        return h1.l_2.c(__db, true, new UpdateGroupTask(this, group), continuation);
    }

    @Override
    public Object exists(int id, zb.d_2<? super Boolean> continuation) {
        // EXISTS always yields exactly one row holding 0 or 1. The id is bound to parameter 1.
        b0_2 query = b0_2.a("SELECT EXISTS(SELECT 1 FROM topic_groups WHERE tg_id=? LIMIT 1)", 1);
        query.c0(1, id);
        CancellationSignal signal = new CancellationSignal();
        return h1.l_2.b(this.__db, false, signal, new Callable() {
            @Override
            public Object call() {
                h1.w_2 database = TopicGroupRepository.this.__db;
                b0_2 statement = query;
                boolean fallback = false;
                Boolean found = null;
                Cursor cursor = j1.c_2.a(database, statement, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        Integer value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getInt(0);
                        }
                        if (value != null) {
                            // A value of 0 gives false through fallback. found stays null only if
                            // there is no row or the value is NULL.
                            found = value.intValue() != 0 ? true : fallback;
                        }
                    }
                } finally {
                    cursor.close();
                    query.j();
                }
                return found;
            }
        }, continuation);
    }
}
