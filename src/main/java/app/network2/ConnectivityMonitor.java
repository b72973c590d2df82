/*
 * Watches the device's networks and reports to a listener whether any of them offers capability
 * 12. The constructor registers a callback at once, so monitoring starts on construction and lasts
 * until unregister. Each available or lost event runs notifyConnectivity, which rescans all
 * networks, while hasInternet gives the same kind of answer on demand.
 */
package app.network2;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import h8.e_2;

@SuppressLint({"MissingPermission"})
public final class ConnectivityMonitor implements NetworkMonitor {

    public final ConnectivityManager connectivityManager;
    public final Listener callback;
    public final ConnectivityManager.NetworkCallback networkCallback;

    public ConnectivityMonitor(ConnectivityManager connectivityManager, Listener listener) {
        this.connectivityManager = connectivityManager;
        this.callback = listener;
        
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                e_2.h(network, "network");
                notifyConnectivity(ConnectivityMonitor.this, network, true);
            }

            @Override
            public void onLost(Network network) {
                e_2.h(network, "network");
                notifyConnectivity(ConnectivityMonitor.this, network, false);
            }
        };

        // The request limits callbacks to networks with capability 12, the same capability that
        // hasInternetCapability tests.
        NetworkRequest request = new NetworkRequest.Builder()
            .addCapability(12)
            .build();
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    /**
     * Notifies the listener of a connectivity change, evaluating the specific network that triggered the callback and also checking all other currently active networks.
     * @param monitor The monitor whose listener is notified.
     * @param network The network that changed state.
     * @param isConnected true if the network is now connected, false if lost.
     */
    public static final void notifyConnectivity(ConnectivityMonitor monitor, Network network, boolean isConnected) {
        boolean anyNetworkConnected = false;
        // Because every network is rescanned, losing one network still reports true while another
        // keeps the capability. For example, with two networks, one lost and the other still
        // capable, the listener gets onChanged(true).
        for (Network net : monitor.connectivityManager.getAllNetworks()) {
            boolean hasInternet;
            if (e_2.a(net, network)) {
                // When e_2.a holds for this network and the callback's one, the event's own flag
                // is used instead of querying the manager.
                hasInternet = isConnected;
            } else {
                e_2.g(net, "it");
                hasInternet = monitor.hasInternetCapability(net);
            }
            if (hasInternet) {
                anyNetworkConnected = true;
                // One connected network settles the answer; with no networks at all, the listener
                // gets false.
                break;
            }
        }
        monitor.callback.onChanged(anyNetworkConnected);
    }

    @Override
    public void unregister() {
        // Stops the callback registered in the constructor, so the listener receives no further
        // changes.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    @Override
    public boolean hasInternet() {
        for (Network network : connectivityManager.getAllNetworks()) {
            e_2.g(network, "it");
            if (hasInternetCapability(network)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasInternetCapability(Network network) {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        // A null capabilities result counts as not capable.
        return capabilities != null && capabilities.hasCapability(12);
    }

}
