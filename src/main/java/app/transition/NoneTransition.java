/*
 * Hands a finished result straight to the target with no animation: an n_2 result's field a goes
 * to onSuccess, an f_2 result goes to onError.
 */
package app.transition;

import h2.f_2;
import h2.j_2;
import h2.n_2;

import vb.o_2;

import zb.d_2;

/**
 * A sentinel [Transition] that immediately sets the final image.
 */
public final class NoneTransition implements Transition {

    public static final NoneTransition INSTANCE = new NoneTransition();

    @Override
    public Object transform(TransitionTarget target, j_2 result, d_2<? super o_2> continuation) {

        // Any other result type reaches neither callback; the method returns without using the
        // continuation.
        if (result instanceof n_2) {
            target.onSuccess(((n_2) result).a);
        } else if (result instanceof f_2) {
            target.onError(result.a());
        }

        return o_2.a;
    }

    @Override
    public String toString() {
        return "coil.transition.NoneTransition";
    }
}
