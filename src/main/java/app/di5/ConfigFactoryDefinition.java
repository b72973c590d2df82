package app.di5;

import core.Config;

public final class ConfigFactoryDefinition extends hc.j_2 implements gc.p_2 {
    public static final ConfigFactoryDefinition INSTANCE = new ConfigFactoryDefinition();

    public ConfigFactoryDefinition() {
        super(2);
    }

    /**
     * Returns a new Config on each call and uses nothing from scope or it.
     */
    public final Config invoke(xf.a_2 scope, uf.a_2 it) {
        h8.e_2.h(scope, "$this$factory");
        h8.e_2.h(it, "it");

        return new Config();
    }

    @Override
    public Object m(Object receiver, Object p2) {
        return this.invoke((xf.a_2) receiver, (uf.a_2) p2);
    }
}
