package app.di5;

import core.Session;

public final class SessionFactoryDefinition extends hc.j_2 implements gc.p_2 {
    public static final SessionFactoryDefinition INSTANCE = new SessionFactoryDefinition();

    public SessionFactoryDefinition() {
        super(2);
    }

    /**
     * Returns a new Session on each call. Neither scope nor it feeds into it.
     */
    public final Session invoke(xf.a_2 scope, uf.a_2 it) {
        h8.e_2.h(scope, "$this$factory");
        h8.e_2.h(it, "it");

        return new Session();
    }

    @Override
    public Object m(Object receiver, Object p2) {
        return this.invoke((xf.a_2) receiver, (uf.a_2) p2);
    }
}
