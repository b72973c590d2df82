/*
 * Resolves the size of a view, optionally less its padding, returning at once if the view can
 * already be measured and otherwise suspending until a later pre-draw pass. The wait is built from
 * a PreDrawListener, which resumes the caller, and a PreDrawRemover, which unregisters that
 * listener if the caller is cancelled.
 */
package parcel;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class RealViewSizeResolver<T extends View> implements ViewSizeResolver<T> {

    public final T view;
    public final boolean subtractPadding;

    public RealViewSizeResolver(T view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }
    
    @Override
    public Object size(Continuation<? super BaseParcelable> continuation) {
        // A non-null result from computeSize is returned directly, with no listener registered.
        Object computeSize = ViewSizeResolverUtils.computeSize(this);
        if (computeSize == null) {
            // Suspend until a pre-draw pass yields a resolvable size.
            CancellableContinuationImpl cancellableSuspension = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableSuspension.initCancellability();
            CancellableContinuationImpl cc = cancellableSuspension;
            
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // The listener is added to the observer read here, and that same observer is handed to
            // the remover, so both refer to the one the listener was added to.
            PreDrawListener onPreDrawListener = new PreDrawListener((ViewSizeResolver<View>) (ViewSizeResolver) this, viewTreeObserver, cc);
            viewTreeObserver.addOnPreDrawListener(onPreDrawListener);
            // Registering the remover after adding the listener means a cancellation at any later
            // point also takes the listener off.
            cc.invokeOnCancellation(new PreDrawRemover((ViewSizeResolver<View>) (ViewSizeResolver) this, viewTreeObserver, onPreDrawListener));
            // GetResult returns COROUTINE_SUSPENDED while the wait is still open, which tells the
            // caller this call suspended.
            computeSize = cc.getResult();
            if (computeSize == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return computeSize;
            }
        }
        return computeSize;
    }

    @Override
    public T getView() {
        return view;
    }

    @Override
    public boolean getSubtractPadding() {
        return subtractPadding;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        RealViewSizeResolver realViewSizeResolver = other instanceof RealViewSizeResolver
            ? (RealViewSizeResolver) other : null;
        if (realViewSizeResolver != null) {
            if (Intrinsics.areEqual(view, realViewSizeResolver.view)) {
                if (subtractPadding == realViewSizeResolver.subtractPadding) {
                    return true;
                }
            }
        }

        return false;
    }
    
    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // changes the hash.
        return view.hashCode() * 31 + (subtractPadding ? 1231 : 1237);
    }
    
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RealViewSizeResolver(view=");
        stringBuilder.append(view);
        stringBuilder.append(", subtractPadding=");
        stringBuilder.append(subtractPadding);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }    
}
