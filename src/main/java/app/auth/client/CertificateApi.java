/*
 * Binder interface with three remote calls: two take a parcelable request and one takes no
 * arguments; each may throw RemoteException.
 */
package app.auth.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface CertificateApi extends IInterface {
    boolean certifyPackage(com.google.android.gms.common.d_2 request, t6.a_2 wrapper) throws RemoteException;

    com.google.android.gms.common.c_2 getSignatureInfo(i6.u_2 request) throws RemoteException;

    boolean isGooglePackage() throws RemoteException;
}
