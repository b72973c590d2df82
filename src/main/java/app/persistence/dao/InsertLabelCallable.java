/*
 * Inserts one label in its own transaction through the DAO's insertion adapter;
 * LabelDaoImpl.insert hands it to CoroutinesRoom.execute and gets Kotlin Unit back.
 */
package app.persistence.dao;

import java.util.concurrent.Callable;

import com.alvolio.persistence.model.Label;
import kotlin.Unit;

public class InsertLabelCallable implements Callable {
    public final LabelDaoImpl dao;
    public final Label label;

    public InsertLabelCallable(LabelDaoImpl dao, Label label) {
        this.dao = dao;
        this.label = label;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        // Fails if the thread is already inside a suspending transaction.
        this.dao.__db.assertNotSuspendingTransaction();
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfLabel.insert(this.label);
            // Skipped when the adapter throws, so endTransaction then rolls the insert back.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

}
