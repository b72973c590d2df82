/*
 * Supplies a size taken from the screen metrics of the given context and answers at once without
 * suspending; two resolvers are equal exactly when their contexts are equal.
 */
package parcel;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [SizeResolver] that computes the size from the dimensions of the device screen.
 */
public final class DisplaySizeResolver implements SizeResolver {

    public final Context context;
    
    public DisplaySizeResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        
        this.context = context;
    }
    
    /**
     * Reads widthPixels and heightPixels on every call, so a changed display metric shows up in
     * the next result; the continuation is never used. PixelSize throws IllegalArgumentException
     * if either metric is 0 or less.
     */
    @Override
    public Object size(Continuation<? super BaseParcelable> continuation) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return new PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        DisplaySizeResolver displaySizeResolver = other instanceof DisplaySizeResolver
            ? (DisplaySizeResolver) other : null;
        // Any other type, including null, falls through to false.
        if (displaySizeResolver != null) {
            if (Intrinsics.areEqual(context, displaySizeResolver.context)) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public int hashCode() {
        return context.hashCode();
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DisplaySizeResolver(context=");
        sb.append(context);
        sb.append(')');
        return sb.toString();
    }
}
