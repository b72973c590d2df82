/*
 * Adapts an Android SQLiteDatabase to the SqlDatabase interface, mostly by forwarding each call
 * unchanged. Compiled statements come back wrapped in FrameworkSQLiteStatement. Both query methods
 * go through rawQueryWithFactory with a cursor factory that lets the SqlQuery bind its own
 * arguments onto the compiled SQLiteQuery, which is why the raw argument array they pass is always
 * empty. Transactions follow the platform's order: begin, mark successful, then end.
 */
package app.database.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.appcompat.widget.l_2;

import storage.FrameworkProgram;

import db.sqlite.SqlDatabase;
import db.sqlite.SqlQuery;
import db.sqlite.SqlStatement;

import java.util.List;

public class FrameworkSqliteDatabase implements SqlDatabase
{
    /**
     * Shared zero-length array passed as selection args; one instance serves every query since it
     * holds nothing.
     */
    public static final String[] EMPTY_ARGS;

    static {
        EMPTY_ARGS = new String[0];
    }

    public final SQLiteDatabase database;

    public FrameworkSqliteDatabase(final SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public SqlStatement compileStatement(final String str) {
        // Compiles anew on every call, so each result wraps its own SQLiteStatement.
        return new FrameworkSQLiteStatement(this.database.compileStatement(str));
    }

    @Override
    public boolean inTransaction() {
        return this.database.inTransaction();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override
    public void close() {
        this.database.close();
    }

    @Override
    public void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public String getPath() {
        return this.database.getPath();
    }

    @Override
    public void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    public boolean isOpen() {
        return this.database.isOpen();
    }

    @Override
    public void beginTransactionNonExclusive() {
        // Platform call that starts the transaction in IMMEDIATE rather than EXCLUSIVE mode.
        this.database.beginTransactionNonExclusive();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    @Override
    public Cursor rawQuery(String sql) {
        // Routes plain SQL through query, so it takes the same cursor-factory path as a SqlQuery.
        return query(new l_2(sql));
    }

    @Override
    public Cursor query(final SqlQuery sqlQuery) {
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
                // Runs when the platform builds the cursor, before any row is read, so the
                // SqlQuery's arguments are bound here instead of through the empty array given
                // below.
                sqlQuery.bindTo(new FrameworkProgram(query));
                return new SQLiteCursor(masterQuery, editTable, query);
            }
        }, sqlQuery.getSql(), EMPTY_ARGS, null);
    }

    @Override
    public Cursor queryWithCancellation(final SqlQuery sqlQuery, CancellationSignal cancellationSignal) {
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
                sqlQuery.bindTo(new FrameworkProgram(query));
                return new SQLiteCursor(masterQuery, editTable, query);
            }
        }, sqlQuery.getSql(), EMPTY_ARGS, null, cancellationSignal);
    }
}
