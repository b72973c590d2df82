/*
 * Rebuilds a ServiceResponse from a parcel by reading tagged fields up to the end position: tag 1
 * is the extras bundle, 2 the features array, 3 the version and 4 the config parcel.
 */
package app.auth.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int version = 0;
        int end = m6.b_2.o(parcel);
        ServiceConfigParcel serviceConfigParcel = null;
        i6.d_2[] features = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char field = (char) readInt;
            if (field == 1) {
                bundle = m6.b_2.a(parcel, readInt);
            } else if (field == 2) {
                features = m6.b_2.f(parcel, readInt, i6.d_2.CREATOR);
            } else if (field == 3) {
                version = m6.b_2.k(parcel, readInt);
            } else if (field != 4) {
                m6.b_2.n(parcel, readInt);
            } else {
                serviceConfigParcel = m6.b_2.c(parcel, readInt, ServiceConfigParcel.CREATOR);
            }
        }
        m6.b_2.h(parcel, end);
        return new ServiceResponse(bundle, features, version, serviceConfigParcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceResponse[size];
    }
}
