package app.persistence.dao;

import java.util.concurrent.Callable;

import model.LabelConnection;
import vb.o_2;

/**
 * Writes one LabelConnection through the dao's insertion adapter; m() is reached only when g()
 * returns normally, and j() in finally always runs.
 */
public class InsertConnectionCallable implements Callable {
    public final LabelConnection connection;
    public final LabelConnectionDaoImpl dao;

    public InsertConnectionCallable(LabelConnectionDaoImpl dao, LabelConnection connection) {
        this.dao = dao;
        this.connection = connection;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        this.dao.__db.a();
        this.dao.__db.i();
        try {
            this.dao.__insertionAdapterOfLabelConnection.g(this.connection);
            this.dao.__db.m();
            return o_2.a;
        } finally {
            this.dao.__db.j();
        }
    }

}
