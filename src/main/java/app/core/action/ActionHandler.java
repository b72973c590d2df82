package app.core.action;

import coil.request.ImageRequest;
import coil.request.ImageResult;

import kotlin.coroutines.Continuation;

/** Suspending handler that works on the request supplied by its provider and resumes with the result. */
public interface ActionHandler {

    interface ItemProvider {
        ImageRequest provide();
    }

    /**
     * May return before the work completes; the result then arrives through cont.
     */
    Object handle(ItemProvider provider, Continuation<? super ImageResult> cont);
}
