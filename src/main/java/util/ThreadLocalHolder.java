package util;

import android.util.TypedValue;

/**
 * A per-thread TypedValue for resolving resources without allocating (as ResourcesCompat keeps).
 */
public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }
}
