/*
 * Immutable record of three ints, two longs, two strings and a flags int, written to a parcel in
 * that fixed order, each primitive after its own constant header int, all inside an outer pair of
 * m6.c_2.g and m6.c_2.h calls.
 */
package app.auth.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public class ServiceInfo extends m6.a_2 {
    @RecentlyNonNull
    public static final Parcelable.Creator<ServiceInfo> CREATOR = new ServiceInfoCreator();

    public final int majorVersion;
    public final int minorVersion;
    public final int patchVersion;
    public final long firstTime;
    public final long lastTime;
    public final String packageName;
    public final String accountName;
    public final int flags;

    public ServiceInfo(int majorVersion, int minorVersion, int patchVersion, long firstTime, long lastTime, String packageName, String accountName, int flags) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.patchVersion = patchVersion;
        this.firstTime = firstTime;
        this.lastTime = lastTime;
        this.packageName = packageName;
        this.accountName = accountName;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int writeFlags) {
        int header = m6.c_2.g(parcel, 20293);
        int majorVersion = this.majorVersion;
        parcel.writeInt(262145);
        parcel.writeInt(majorVersion);
        int minorVersion = this.minorVersion;
        parcel.writeInt(262146);
        parcel.writeInt(minorVersion);
        int patchVersion = this.patchVersion;
        parcel.writeInt(262147);
        parcel.writeInt(patchVersion);
        long firstTime = this.firstTime;
        // The longs use a different header constant from the ints and are written with writeLong,
        // so a reader must take eight bytes here rather than four.
        parcel.writeInt(524292);
        parcel.writeLong(firstTime);
        long lastTime = this.lastTime;
        parcel.writeInt(524293);
        parcel.writeLong(lastTime);
        // The two strings go through m6.c_2.d under tags 6 and 7; flags is written last.
        m6.c_2.d(parcel, 6, this.packageName, false);
        m6.c_2.d(parcel, 7, this.accountName, false);
        int flags = this.flags;
        parcel.writeInt(262152);
        parcel.writeInt(flags);
        m6.c_2.h(parcel, header);
    }
}
