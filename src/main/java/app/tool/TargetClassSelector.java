package app.tool;

import kotlin.jvm.internal.Reflection;

/**
 * Keys share targets by their class, so that only one target of each kind is kept.
 */
public final class TargetClassSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TargetClassSelector INSTANCE = new TargetClassSelector();

    public TargetClassSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ShareTarget it = (ShareTarget) o;
        // Keys by runtime class rather than package, so all apps sharing one target class count as
        // one.
        return Reflection.getOrCreateKotlinClass(it.getClass());
    }
}
