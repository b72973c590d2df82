/*
 * Waits for a view to reach a size it can resolve. On each pre-draw pass it tries
 * ViewSizeResolverUtils.computeSize, and once that succeeds it unregisters itself from
 * viewTreeObserver and resumes the waiting continuation with the PixelSize.
 */
package parcel;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuation;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewSizeResolver<View> view;
    public final ViewTreeObserver viewTreeObserver;
    public final CancellableContinuation<BaseParcelable> continuation;

    public boolean resumed;

    public PreDrawListener(ViewSizeResolver<View> viewSizeResolver,
                           ViewTreeObserver viewTreeObserver,
                           CancellableContinuation<? super BaseParcelable> cancellableSuspension) {
        this.view = viewSizeResolver;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = (CancellableContinuation<BaseParcelable>) cancellableSuspension;
    }
    
    @Override
    public boolean onPreDraw() {
        PixelSize computeSize = ViewSizeResolver.ViewSizeResolverUtils.computeSize(this.view);
        if (computeSize != null) {
            ViewSizeResolver.ViewSizeResolverUtils.removePreDrawListener(this.view,
                this.viewTreeObserver,
                this);
            // Resume only once.
            if (!this.resumed) {
                // The flag keeps a later successful pass, should one reach this listener, from
                // resuming the continuation again.
                this.resumed = true;
                this.continuation.resumeWith(computeSize);
            }
        }
        
        // Returning true lets the draw go ahead whether or not a size was found; while computeSize
        // returns null the listener stays registered.
        return true;
    }
}
