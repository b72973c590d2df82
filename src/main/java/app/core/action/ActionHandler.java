package app.core.action;

import h2.i_2;
import h2.j_2;

import zb.d_2;

/** Suspending handler that works on the request supplied by its provider and resumes with the result. */
public interface ActionHandler {

    interface ItemProvider {
        i_2 provide();
    }

    /**
     * May return before the work completes; the result then arrives through cont.
     */
    Object handle(ItemProvider provider, d_2<? super j_2> cont);
}
