package app.persistence.dao;

import java.util.concurrent.Callable;

import model.Label;
import vb.o_2;

/**
 * Updates one Label through the update adapter; m() runs only if f() returns, while j() in finally
 * always runs.
 */
public class UpdateLabelCallable implements Callable {
    public final LabelDaoImpl dao;
    public final Label label;

    public UpdateLabelCallable(LabelDaoImpl dao, Label label) {
        this.dao = dao;
        this.label = label;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        this.dao.__db.a();
        this.dao.__db.i();
        try {
            this.dao.__updateAdapterOfLabel.f(this.label);
            this.dao.__db.m();
            return o_2.a;
        } finally {
            this.dao.__db.j();
        }
    }

}
