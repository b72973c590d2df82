/*
 * Client-side proxy that sends each CertificateApi call across an IBinder: it builds a parcel from
 * U(), passes it with a fixed code to j, reads the answer from the returned parcel and recycles it
 * before returning.
 */
package app.auth.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertificateCheckProxy extends w6.a_2 implements CertificateApi {
    public CertificateCheckProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi", 1);
    }

    @Override
    public final boolean certifyPackage(com.google.android.gms.common.d_2 request, t6.a_2 wrapper) throws RemoteException {
        Parcel data = U();
        int flag = y6.a_2.a;
        // The 1 written ahead of the request body is part of the layout the receiving side reads;
        // leaving it out would shift every later field.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        y6.a_2.b(data, wrapper);
        Parcel reply = j(5, data);
        // Any nonzero int in the reply counts as true, so 1 and -1 both give true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final com.google.android.gms.common.c_2 getSignatureInfo(i6.u_2 request) throws RemoteException {
        Parcel data = U();
        int flag = y6.a_2.a;
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = j(6, data);
        com.google.android.gms.common.c_2 info = y6.a_2.a(reply, com.google.android.gms.common.c_2.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final boolean isGooglePackage() throws RemoteException {
        Parcel reply = j(7, U());
        int flag = y6.a_2.a;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
