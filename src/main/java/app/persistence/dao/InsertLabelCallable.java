package app.persistence.dao;

import java.util.concurrent.Callable;

import model.Label;
import vb.o_2;

/**
 * Writes one Label through the insertion adapter; m() runs only if g() returns, while j() in
 * finally always runs.
 */
public class InsertLabelCallable implements Callable {
    public final LabelDaoImpl dao;
    public final Label label;

    public InsertLabelCallable(LabelDaoImpl dao, Label label) {
        this.dao = dao;
        this.label = label;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        this.dao.__db.a();
        this.dao.__db.i();
        try {
            this.dao.__insertionAdapterOfLabel.g(this.label);
            this.dao.__db.m();
            return o_2.a;
        } finally {
            this.dao.__db.j();
        }
    }

}
