/*
 * Wraps an Android SQLiteStatement as a SqlStatement, handing it to the FrameworkProgram
 * superclass and keeping its own typed reference for the insert and update-delete calls.
 */
package app.database.sqlite;

import android.database.sqlite.SQLiteStatement;

import storage.FrameworkProgram;

import db.sqlite.SqlStatement;

public class FrameworkSQLiteStatement extends FrameworkProgram implements SqlStatement
{
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(final SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }

    @Override
    public long executeInsert() {
        // The platform returns the new row id, or -1 when the insert fails.
        return this.statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
