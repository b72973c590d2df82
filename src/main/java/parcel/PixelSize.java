/*
 * Holds a width and height in pixels, both required to be positive, and can be sent through a
 * Parcel; equality, hashing and text all use the two numbers.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PixelSize extends BaseParcelable {

    public final int width;
    public final int height;

    public PixelSize(int width, int height) {
        super();
        this.width = width;
        this.height = height;
        // The check runs after the fields are set, but the exception means no instance escapes
        // with a width or height of 0 or less; for example new PixelSize(0, 100) throws.
        if (!(width > 0 && height > 0)) {
            throw new IllegalArgumentException(("width and height must be > 0.").toString());
        }
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        PixelSize pixelSize = other instanceof PixelSize ? (PixelSize) other : null;
        if (pixelSize != null) {
            if (width != pixelSize.width) {
                return false;
            }

            return height == pixelSize.height;
        }
        
        return false;
    }

    @Override
    public int hashCode() {
        // For example 100 by 200 hashes to 100 * 31 + 200 = 3300.
        return width * 31 + height;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PixelSize(width=");
        stringBuilder.append(width);
        stringBuilder.append(", height=");
        stringBuilder.append(height);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        
        // Width is written before height, and createFromParcel reads them in that same order.
        out.writeInt(width);
        out.writeInt(height);
    }
    
    public static final Parcelable.Creator<PixelSize> CREATOR = new Parcelable.Creator<PixelSize>() {
        @Override
        public PixelSize createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            
            int width = parcel.readInt();
            int height = parcel.readInt();
            // Rebuilding through the constructor reapplies the positive-size check, so a Parcel
            // holding a zero or negative value throws IllegalArgumentException.
            return new PixelSize(width, height);
        }
        
        @Override
        public PixelSize[] newArray(int size) {
            return new PixelSize[size];
        }
    };
}
