/*
 * Wraps a fixed size and hands it back from size without suspending; equality, hashing and text
 * all follow that stored size.
 */
package parcel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [SizeResolver] that returns its constructor parameter as the size.
 */
public final class RealSizeResolver implements SizeResolver {
    
    public final BaseParcelable size;

    public RealSizeResolver(BaseParcelable size) {
        this.size = size;
    }
    
    @Override
    public Object size(Continuation<? super BaseParcelable> continuation) {
        // The continuation is never used, and the same object is returned on every call.
        return size;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        RealSizeResolver realSizeResolver = other instanceof RealSizeResolver
            ? (RealSizeResolver) other : null;
        if (realSizeResolver != null) {
            // Intrinsics.areEqual treats two null sizes as equal and otherwise defers to the
            // size's own equals.
            if (Intrinsics.areEqual(size, realSizeResolver.size)) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public int hashCode() {
        return size.hashCode();
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RealSizeResolver(size=");
        sb.append(size);
        sb.append(')');
        return sb.toString();
    }
}
