/*
 * Acts as the cancellation handler for a size wait: when invoked it removes the given
 * PreDrawListener from the observer, so a cancelled wait leaves no listener behind. The Throwable
 * it receives is ignored.
 */
package parcel;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreDrawRemover extends Lambda implements Function1 {

    public final ViewSizeResolver<View> view;
    public final ViewTreeObserver viewTreeObserver;
    public final PreDrawListener listener;

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point forwards to invoke(Throwable) and returns Unit, as a
        // one-argument Kotlin function must.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public void invoke(Throwable th) {
        ViewSizeResolver.ViewSizeResolverUtils.removePreDrawListener(view,
            viewTreeObserver,
            listener);
    }

    public PreDrawRemover(ViewSizeResolver<View> viewSizeResolver,
                          ViewTreeObserver viewTreeObserver,
                          PreDrawListener onPreDrawListener) {
        super(1);
        this.view = viewSizeResolver;
        this.viewTreeObserver = viewTreeObserver;
        this.listener = onPreDrawListener;
    }
}
