package app.di5;

import core.State;

public final class StateFactoryDefinition extends hc.j_2 implements gc.p_2 {
    public static final StateFactoryDefinition INSTANCE = new StateFactoryDefinition();

    public StateFactoryDefinition() {
        super(2);
    }

    /**
     * Returns a new State on each call and uses nothing from scope or it.
     */
    public final State invoke(xf.a_2 scope, uf.a_2 it) {
        h8.e_2.h(scope, "$this$factory");
        h8.e_2.h(it, "it");

        return new State();
    }

    @Override
    public Object m(Object receiver, Object p2) {
        return this.invoke((xf.a_2) receiver, (uf.a_2) p2);
    }
}
