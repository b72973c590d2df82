package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import h1.b0_2;

import af.g_2;
import model.Label;
import zb.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LabelDaoImpl implements LabelDao {
    public final h1.o_2<Label> __deletionAdapterOfLabel;
    public final h1.p_2<Label> __insertionAdapterOfLabel;
    public final h1.w_2 __db;
    public final h1.o_2<Label> __updateAdapterOfLabel;

    public LabelDaoImpl(h1.w_2 database) {
        this.__db = database;
        this.__insertionAdapterOfLabel = new h1.p_2<Label>(database) {
            @Override // h1.p_2
            public String c() {
                // nullif turns an id of 0 into NULL rather than storing 0, e.g. id 0 binds NULL
                // while id 7 binds 7. OR REPLACE removes any row that conflicts before inserting.
                return "INSERT OR REPLACE INTO `labels` (`name`,`color`,`created_at`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override // h1.p_2
            public void e(k1.e_2 supportSQLiteStatement, Label label) {
                // Only name is an object and can be null; color, createdAt and id are primitives
                // bound directly. Bind slots 1 to 4 must follow the column order above.
                String name = label.name;
                if (name == null) {
                    supportSQLiteStatement.D(1);
                } else {
                    supportSQLiteStatement.t(1, name);
                }
                supportSQLiteStatement.c0(2, label.color);
                supportSQLiteStatement.c0(3, label.createdAt);
                supportSQLiteStatement.c0(4, label.id);
            }
        };
        this.__deletionAdapterOfLabel = new h1.o_2<Label>(database) {
            @Override // h1.o_2
            public String c() {
                return "DELETE FROM `labels` WHERE `id` = ?";
            }

            @Override // h1.o_2
            public void e(k1.e_2 supportSQLiteStatement, Label label) {
                supportSQLiteStatement.c0(1, label.id);
            }
        };
        this.__updateAdapterOfLabel = new h1.o_2<Label>(database) {
            @Override // h1.o_2
            public String c() {
                // The id is bound twice. Slot 4 sets the column and slot 5 matches the WHERE
                // clause, so both hold label.id and the id never changes.
                return "UPDATE OR REPLACE `labels` SET `name` = ?,`color` = ?,`created_at` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override // h1.o_2
            public void e(k1.e_2 supportSQLiteStatement, Label label) {
                String name = label.name;
                if (name == null) {
                    supportSQLiteStatement.D(1);
                } else {
                    supportSQLiteStatement.t(1, name);
                }
                supportSQLiteStatement.c0(2, label.color);
                supportSQLiteStatement.c0(3, label.createdAt);
                supportSQLiteStatement.c0(4, label.id);
                supportSQLiteStatement.c0(5, label.id);
            }
        };
    }

    @Override // app.persistence.dao.GenericDao
    public Object delete(Label label, d_2 continuation) {
        return h1.l_2.c(this.__db, true, new DeleteLabelCallable(this, label), continuation);
    }

    @Override // app.persistence.dao.LabelDao
    public Object findById(final long id, d_2<? super Label> continuation) {
        // This statement is built for each call and handed to j() in the finally block once the
        // cursor is closed, even when reading throws.
        final b0_2 statement = b0_2.a("SELECT * FROM labels WHERE labels.id=?", 1);
        statement.c0(1, id);
        return h1.l_2.b(this.__db, false, new CancellationSignal(), new Callable<Label>() {
            @Override // java.util.concurrent.Callable
            public Label call() {
                Label label;
                Cursor query = j1.c_2.a(LabelDaoImpl.this.__db, statement, false, null);
                try {
                    int nameIndex = j1.b_2.a(query, "name");
                    int colorIndex = j1.b_2.a(query, "color");
                    int createdAtIndex = j1.b_2.a(query, "created_at");
                    int idIndex = j1.b_2.a(query, "id");
                    // Only the first row is read. With no match the result is null, so callers
                    // must handle a missing label.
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
                    query.close();
                    statement.j();
                }
            }
        }, continuation);
    }

    @Override // app.persistence.dao.LabelDao
    public g_2<List<Label>> observeAll() {
        // This statement is reused on every run of call(), so it is not released in the finally
        // block. Only finalize hands it to j().
        final b0_2 statement = b0_2.a("\n        SELECT * FROM labels ORDER BY labels.created_at\n        ", 0);
        // The table array names every table the SQL reads. A query that reads another table must
        // add it here.
        return h1.l_2.a(this.__db, false, new String[]{"labels"}, new Callable<List<Label>>() {
            @Override // java.util.concurrent.Callable
            public List<Label> call() {
                String name;
                Cursor query = j1.c_2.a(LabelDaoImpl.this.__db, statement, false, null);
                try {
                    int nameIndex = j1.b_2.a(query, "name");
                    int colorIndex = j1.b_2.a(query, "color");
                    int createdAtIndex = j1.b_2.a(query, "created_at");
                    int idIndex = j1.b_2.a(query, "id");
                    // Presized to the row count; an empty table yields an empty list, never null.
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
                statement.j();
            }
        });
    }

    @Override // app.persistence.dao.LabelDao
    public g_2<List<Label>> observeByArticleId(long articleId) {
        // EXISTS keeps each label at most once even when several connections link it to the same
        // article. Ordered by name, so labels with a NULL name come first.
        final b0_2 statement = b0_2.a("\n            SELECT * FROM labels WHERE EXISTS(\n                SELECT 1\n                FROM label_connections\n                WHERE label_connections.article_id=? AND label_connections.label_id=labels.id\n                LIMIT 1\n            ) ORDER BY labels.name\n        ", 1);
        statement.c0(1, articleId);
        // label_connections is listed because the EXISTS subquery reads it, not just labels.
        return h1.l_2.a(this.__db, false, new String[]{"labels", "label_connections"}, new Callable<List<Label>>() {
            @Override // java.util.concurrent.Callable
            public List<Label> call() {
                String name;
                Cursor query = j1.c_2.a(LabelDaoImpl.this.__db, statement, false, null);
                try {
                    int nameIndex = j1.b_2.a(query, "name");
                    int colorIndex = j1.b_2.a(query, "color");
                    int createdAtIndex = j1.b_2.a(query, "created_at");
                    int idIndex = j1.b_2.a(query, "id");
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
                statement.j();
            }
        });
    }

    @Override // app.persistence.dao.GenericDao
    public Object insert(Label label, d_2 continuation) {
        return h1.l_2.c(this.__db, true, new InsertLabelCallable(this, label), continuation);
    }

    @Override // app.persistence.dao.GenericDao
    public Object update(Label label, d_2 continuation) {
        return h1.l_2.c(this.__db, true, new UpdateLabelCallable(this, label), continuation);
    }
}
