package app.tool;

import java.util.Comparator;

/**
 * Orders the generic share target after the app-specific ones.
 */
public final class TargetComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Only whether each side is the generic target is compared; nothing else affects the
        // order.
        return kotlin.comparisons.ComparisonsKt.compareValues(t instanceof GenericShareTarget, t2 instanceof GenericShareTarget);
    }
}
