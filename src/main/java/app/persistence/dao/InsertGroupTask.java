package app.persistence.dao;

import com.alvolio.persistence.model.TopicGroup;

import java.util.concurrent.Callable;

/**
 * Inserts one group through the replacing insert adapter. m() is skipped if g throws, and j()
 * always runs.
 */
public class InsertGroupTask implements Callable {
    public final TopicGroupRepository repository;

    public final TopicGroup group;

    public InsertGroupTask(TopicGroupRepository repository, TopicGroup group) {
        this.repository = repository;
        this.group = group;
    }

    @Override
    public Object call() {
        h1.w_2 database = this.repository.__db;
        database.a();
        database.i();
        try {
            this.repository.__insertionAdapterOfTopicGroup.g(this.group);
            repository.__db.m();
            return vb.o_2.a;
        } finally {
            repository.__db.j();
        }
    }
}
