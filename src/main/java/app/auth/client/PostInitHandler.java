/*
 * Forwards a one-time post-init result to the client's handler as message 1, with the service id
 * as arg1, -1 as arg2 and an l_2 object built from the client, status, binder and bundle.
 */
package app.auth.client;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

public final class PostInitHandler extends PostInitCallback {
    public com.google.android.gms.common.internal.a_2 client;
    public final int serviceId;

    public PostInitHandler(com.google.android.gms.common.internal.a_2 client, int serviceId) {
        this.client = client;
        this.serviceId = serviceId;
    }

    public final void onPostInitComplete(int statusCode, IBinder iBinder, Bundle bundle) {
        com.google.android.gms.common.internal.d_2.i(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
        com.google.android.gms.common.internal.a_2 currentClient = this.client;
        int id = this.serviceId;
        Handler handler = currentClient.f;
        handler.sendMessage(handler.obtainMessage(1, id, -1, new com.google.android.gms.common.internal.l_2(currentClient, statusCode, iBinder, bundle)));
        // Dropping the client reference means a second call passes null to the check at the top of
        // this method.
        this.client = null;
    }
}
