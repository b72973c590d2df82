/*
 * Holds a listener for a client until unregister clears it and removes the holder from the
 * collection in client.l.
 */
package app.auth.client;

public abstract class ListenerHolder<TListener> {
    public final com.google.android.gms.common.internal.a_2 client;
    public TListener listener;
    public boolean notified;

    @SuppressWarnings("unchecked")
    public ListenerHolder(com.google.android.gms.common.internal.a_2 client, Object listener) {
        this.client = client;
        this.listener = (TListener) listener;
        this.notified = false;
    }

    public abstract void deliverListener(TListener listener);

    public abstract void deliverNotification();


    public final void unregister() {
        // The two locks are taken one after the other, never nested.
        synchronized (this) {
            this.listener = null;
        }
        synchronized (client.l) {
            client.l.remove(this);
        }
    }
}
