package app.transition;

import h2.j_2;

import vb.o_2;

import zb.d_2;

/**
 * Applies an image result to a transition target.
 */
public interface Transition {

    /**
     * Applies the [result] to the [target].
     */
    Object transform(TransitionTarget target, j_2 result, d_2<? super o_2> continuation);

    /**
     * Set once when the interface is initialized; defaultDuration() always returns 0.
     */
    public static final int DEFAULT_DURATION = defaultDuration();

    static int defaultDuration() {
        return 0;
    }
}
