/*
 * Deletes one label in its own transaction through the DAO's deletion adapter; LabelDaoImpl.delete
 * hands it to CoroutinesRoom.execute and gets Kotlin Unit back.
 */
package app.persistence.dao;

import java.util.concurrent.Callable;

import com.alvolio.persistence.model.Label;
import kotlin.Unit;

public class DeleteLabelCallable implements Callable {
    public final LabelDaoImpl dao;
    public final Label label;

    public DeleteLabelCallable(LabelDaoImpl dao, Label label) {
        this.dao = dao;
        this.label = label;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        // Fails if the thread is already inside a suspending transaction.
        this.dao.__db.assertNotSuspendingTransaction();
        this.dao.__db.beginTransaction();
        try {
            this.dao.__deletionAdapterOfLabel.handle(this.label);
            // Skipped when the adapter throws, so endTransaction then rolls the deletion back.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

}
