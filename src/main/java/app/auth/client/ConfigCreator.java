/*
 * Rebuilds a ConfigParcel from a parcel by reading tagged fields until the end position, storing
 * tags 1 to 5 and leaving any field that never appears at 0 or false.
 */
package app.auth.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = m6.b_2.o(parcel);
        int version = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int firstValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the tag; if a tag repeats,
            // the later value wins.
            switch ((char) readInt) {
                case 1:
                    version = m6.b_2.k(parcel, readInt);
                    break;
                case 2:
                    firstFlag = m6.b_2.i(parcel, readInt);
                    break;
                case 3:
                    secondFlag = m6.b_2.i(parcel, readInt);
                    break;
                case 4:
                    firstValue = m6.b_2.k(parcel, readInt);
                    break;
                case 5:
                    secondValue = m6.b_2.k(parcel, readInt);
                    break;
                default:
                    m6.b_2.n(parcel, readInt);
                    break;
            }
        }
        m6.b_2.h(parcel, end);
        // Example: a parcel carrying only tags 1 and 3 yields firstFlag false and both values 0.
        return new ConfigParcel(version, firstFlag, secondFlag, firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConfigParcel[size];
    }
}
