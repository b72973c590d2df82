/*
 * Immutable value written to a parcel as tagged fields: the key under tag 1, two booleans, two
 * optional int arrays and a version. Each int returned by m6.c_2.g is handed back to m6.c_2.h once
 * the fields it encloses are written, so the outer pair wraps everything and each array has its
 * own inner pair.
 */
package app.auth.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public class ServiceConfigParcel extends m6.a_2 {
    @RecentlyNonNull
    public static final Parcelable.Creator<ServiceConfigParcel> CREATOR = new ServiceConfigParcelCreator();
    public final ConfigParcel key;
    public final boolean verified;
    public final boolean enabled;
    public final int[] ids;
    public final int version;
    public final int[] extraIds;

    public ServiceConfigParcel(@RecentlyNonNull ConfigParcel key, boolean verified, boolean enabled, int[] ids, int version, int[] extraIds) {
        this.key = key;
        this.verified = verified;
        this.enabled = enabled;
        this.ids = ids;
        this.version = version;
        this.extraIds = extraIds;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        int header = m6.c_2.g(out, 20293);
        m6.c_2.c(out, 1, this.key, flags, false);
        // Booleans travel as ints, 1 for true and 0 for false, each after a fixed header int.
        int verifiedValue = this.verified ? 1 : 0;
        out.writeInt(262146);
        out.writeInt(verifiedValue);
        int enabledValue = this.enabled ? 1 : 0;
        out.writeInt(262147);
        out.writeInt(enabledValue);
        int[] idArray = this.ids;
        // A null array is left out entirely, so a reader finds no field 4 rather than an empty
        // array; extraIds is treated the same under tag 6.
        if (idArray != null) {
            int idsHeader = m6.c_2.g(out, 4);
            out.writeIntArray(idArray);
            m6.c_2.h(out, idsHeader);
        }

        int version = this.version;
        out.writeInt(262149);
        out.writeInt(version);
        int[] extraIdArray = this.extraIds;
        if (extraIdArray != null) {
            int extraIdsHeader = m6.c_2.g(out, 6);
            out.writeIntArray(extraIdArray);
            m6.c_2.h(out, extraIdsHeader);
        }
        m6.c_2.h(out, header);
    }
}
