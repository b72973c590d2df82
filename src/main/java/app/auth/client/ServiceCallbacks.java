/*
 * Binder interface with one call that takes a result callback and a GetServiceRequest.
 */
package app.auth.client;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

public interface ServiceCallbacks extends IInterface {
    void getService(@RecentlyNonNull ResultCallback resultCallback, GetServiceRequest getServiceRequest);
}
