/*
 * Parcelable reply holding extras, a features array, a version and a config; writeToParcel emits
 * them in the same order ResponseCreator assigns tags 1 to 4.
 */
package app.auth.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceResponse extends m6.a_2 {
    public static final Parcelable.Creator<ServiceResponse> CREATOR = new ResponseCreator();
    public i6.d_2[] features;
    public Bundle extras;
    public ServiceConfigParcel config;
    public int version;

    /**
     * Leaves every field null, or 0 for version, for the caller to fill.
     */
    public ServiceResponse() {
    }

    public ServiceResponse(Bundle bundle, i6.d_2[] features, int version, ServiceConfigParcel serviceConfigParcel) {
        this.extras = bundle;
        this.features = features;
        this.version = version;
        this.config = serviceConfigParcel;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = m6.c_2.g(parcel, 20293);
        m6.c_2.a(parcel, 1, this.extras, false);
        m6.c_2.e(parcel, 2, this.features, flags, false);
        int version = this.version;
        parcel.writeInt(262147);
        parcel.writeInt(version);
        m6.c_2.c(parcel, 4, this.config, flags, false);
        m6.c_2.h(parcel, header);
    }
}
