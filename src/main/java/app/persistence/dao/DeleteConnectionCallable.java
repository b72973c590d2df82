package app.persistence.dao;

import java.util.concurrent.Callable;

import model.LabelConnection;
import vb.o_2;

/**
 * Deletes one LabelConnection through the dao's deletion adapter; m() is reached only when f()
 * returns normally, and j() in finally always runs.
 */
public class DeleteConnectionCallable implements Callable {
    public final LabelConnection connection;
    public final LabelConnectionDaoImpl dao;

    public DeleteConnectionCallable(LabelConnectionDaoImpl dao, LabelConnection connection) {
        this.dao = dao;
        this.connection = connection;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        this.dao.__db.a();
        this.dao.__db.i();
        try {
            this.dao.__deletionAdapterOfLabelConnection.f(this.connection);
            this.dao.__db.m();
            return o_2.a;
        } finally {
            this.dao.__db.j();
        }
    }

}
