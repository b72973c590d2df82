/*
 * Marks a size with no fixed pixel dimensions and keeps one shared instance. Parcelling writes a
 * single placeholder int, and unparcelling reads it back and returns that shared instance, so no
 * new object is created.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OriginalSize extends BaseParcelable {

    public static final OriginalSize instance = new OriginalSize();

    public OriginalSize() {
        super();
    }

    @Override
    public String toString() {
        return "coil.size.OriginalSize";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The creator below reads and discards exactly this one int, so the two sides must stay in
        // step.
        out.writeInt(1);
    }
    
    public static final Parcelable.Creator<OriginalSize> CREATOR = new Parcelable.Creator<OriginalSize>() {
        @Override
        public OriginalSize createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return instance;
        }
        
        @Override
        public OriginalSize[] newArray(int size) {
            return new OriginalSize[size];
        }
    };
}
