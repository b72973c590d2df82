/*
 * Runs as a Callable whose call opens a transaction on the DAO's database, inserts the given label
 * connection through the DAO's insert adapter, commits and returns Kotlin Unit.
 */
package app.persistence.dao;

import java.util.concurrent.Callable;

import com.alvolio.persistence.model.LabelConnection;
import kotlin.Unit;

public class InsertConnectionCallable implements Callable {
    public final LabelConnection connection;
    public final LabelConnectionDaoImpl dao;

    public InsertConnectionCallable(LabelConnectionDaoImpl dao, LabelConnection connection) {
        this.dao = dao;
        this.connection = connection;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        // Fails if this thread is already inside a suspending transaction, before a blocking one
        // is opened.
        this.dao.__db.assertNotSuspendingTransaction();
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertAdapterOfLabelConnection.insert(this.connection);
            // Reached only if the insert did not throw; otherwise endTransaction in the finally
            // block rolls it back.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

}
