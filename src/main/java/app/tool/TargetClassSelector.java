package app.tool;

import util.z_2;

/**
 * Keys share targets by their class, so that only one target of each kind is kept.
 */
public final class TargetClassSelector extends hc.j_2 implements gc.l_2 {
    public static final TargetClassSelector INSTANCE = new TargetClassSelector();

    public TargetClassSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ShareTarget it = (ShareTarget) o;
        // Keys by runtime class rather than package, so all apps sharing one target class count as
        // one.
        return z_2.a(it.getClass());
    }
}
