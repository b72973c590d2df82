/*
 * Updates one topic group inside a transaction on the repository's database and returns Unit;
 * TopicGroupRepository.update runs it through Room's coroutine executor.
 */
package app.persistence.dao;

import com.alvolio.persistence.model.TopicGroup;

import java.util.concurrent.Callable;

public class UpdateGroupTask implements Callable {
    public final TopicGroupRepository repository;
    public final TopicGroup group;
    public UpdateGroupTask(TopicGroupRepository repository, TopicGroup group) {
        this.repository = repository;
        this.group = group;
    }

    @Override
    public Object call() {
        androidx.room.RoomDatabase database = repository.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The update matches the row whose tg_id equals the group's id; with no such row
            // nothing changes and no error is raised.
            repository.__updateAdapterOfTopicGroup.handle(group);
            repository.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            repository.__db.endTransaction();
        }
    }
}
