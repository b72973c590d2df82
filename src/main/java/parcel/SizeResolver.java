package parcel;

import kotlin.coroutines.Continuation;

/**
 * Resolves a size.
 */
public interface SizeResolver {

    /**
     * size returns either a BaseParcelable or COROUTINE_SUSPENDED; callers must handle both.
     */
    int COMPANION = 0;

    /**
     * Returns the resolved size.
     */
    Object size(Continuation<? super BaseParcelable> continuation);
}
