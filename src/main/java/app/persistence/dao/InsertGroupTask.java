/*
 * Inserts one topic group inside a transaction on the repository's database and returns Unit;
 * TopicGroupRepository.insert hands it to Room's coroutine executor.
 */
package app.persistence.dao;

import com.alvolio.persistence.model.TopicGroup;

import java.util.concurrent.Callable;

public class InsertGroupTask implements Callable {
    public final TopicGroupRepository repository;

    public final TopicGroup group;

    public InsertGroupTask(TopicGroupRepository repository, TopicGroup group) {
        this.repository = repository;
        this.group = group;
    }

    @Override
    public Object call() {
        androidx.room.RoomDatabase database = this.repository.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.repository.__insertionAdapterOfTopicGroup.insert(this.group);
            // Marking success before endTransaction commits the row; if insert throws, finally
            // ends the transaction unmarked and the insert is rolled back.
            repository.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            repository.__db.endTransaction();
        }
    }
}
