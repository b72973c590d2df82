package app.persistence.dao;

import com.alvolio.persistence.model.TopicGroup;

import java.util.concurrent.Callable;

/**
 * Updates one group, matched by its own id. m() is skipped if f throws, and j() always runs.
 */
public class UpdateGroupTask implements Callable {
    public final TopicGroupRepository repository;
    public final TopicGroup group;
    public UpdateGroupTask(TopicGroupRepository repository, TopicGroup group) {
        this.repository = repository;
        this.group = group;
    }

    @Override
    public Object call() {
        h1.w_2 database = repository.__db;
        database.a();
        database.i();
        try {
            repository.__updateAdapterOfTopicGroup.f(group);
            repository.__db.m();
            return vb.o_2.a;
        } finally {
            repository.__db.j();
        }
    }
}
