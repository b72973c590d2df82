/*
 * Provides one process-wide connection manager, created lazily from the application context, and
 * unbinds a ServiceConnection from a shared status entry keyed by service name, package, flags and
 * option. Unbinding locks the table in impl.c, removes the connection, and when the entry has no
 * connections left posts message 0 carrying the key through impl.e after the delay in impl.g
 * instead of acting at once.
 */
package app.auth.client;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Message;

import androidx.annotation.RecentlyNonNull;

public abstract class ConnectionManager {
    public static final Object lock = new Object();
    public static ConnectionManager instance;

    @RecentlyNonNull
    public static ConnectionManager getInstance(@RecentlyNonNull Context context) {
        // The lock makes concurrent first calls create only one instance, built from the
        // application context rather than the caller's context.
        synchronized (lock) {
            if (instance == null) {
                instance = new com.google.android.gms.common.internal.n_2(context.getApplicationContext());
            }
        }
        return instance;
    }

    public abstract boolean bindService(ConnectionKey connectionKey, ServiceConnection serviceConnection, String tag);

    public final void unbindService(@RecentlyNonNull String serviceName, @RecentlyNonNull String packageName, int flags, @RecentlyNonNull ServiceConnection serviceConnection, @RecentlyNonNull String tag, boolean option) {
        ConnectionKey connectionKey = new ConnectionKey(serviceName, packageName, flags, option);
        // The cast requires this object to be the instance type built in getInstance; any other
        // subclass fails here with ClassCastException.
        com.google.android.gms.common.internal.n_2 impl = (com.google.android.gms.common.internal.n_2) this;
        synchronized (impl.c) {
            ConnectionStatus connectionStatus = impl.c.get(connectionKey);
            if (connectionStatus == null) {
                String keyText = String.valueOf(connectionKey);
                // Capacity is the key text length plus 50, the length of the fixed prefix, so the
                // builder never grows.
                StringBuilder message = new StringBuilder(keyText.length() + 50);
                message.append("Nonexistent connection status for service config: ");
                message.append(keyText);
                throw new IllegalStateException(message.toString());
            } else if (connectionStatus.connections.containsKey(serviceConnection)) {
                connectionStatus.connections.remove(serviceConnection);
                if (connectionStatus.connections.isEmpty()) {
                    Message obtainMessage = impl.e.obtainMessage(0, connectionKey);
                    impl.e.sendMessageDelayed(obtainMessage, impl.g);
                }
            } else {
                String keyText = String.valueOf(connectionKey);
                StringBuilder message = new StringBuilder(keyText.length() + 76);
                message.append("Trying to unbind a GmsServiceConnection  that was not bound before.  config=");
                message.append(keyText);
                throw new IllegalStateException(message.toString());
            }
        }
    }
}
