/*
 * Screen model that keeps an AnalyticsManager and the Observer taken from the given
 * ObserverInputMapper. network and network$delegate hold the same Observer. $$delegatedProperties,
 * aliased by properties, describes one boolean property, isOnline.
 */
package app.network;

import app.analytics.AnalyticsManager;
import app.mapping.ObserverInputMapper;
import app.screen.BaseScreen;

import com.alvolio.app.delegate.DelegateFactory;

import app.observer.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class NetworkStatusViewModel extends BaseScreen {
    /**
     * isOnline()Z is the JVM getter signature, Z marking a boolean result.
     */
    public static final KProperty[] $$delegatedProperties = {DelegateFactory.create(NetworkStatusViewModel.class, "isOnline", "isOnline()Z", 0)};
    public final AnalyticsManager analytics;
    public final Observer network$delegate;
    // The delegate and its property under the names the upload dialog's binding reads.
    public static final KProperty[] properties = $$delegatedProperties;
    public final Observer network;

    public NetworkStatusViewModel(ObserverInputMapper network, AnalyticsManager analytics) {
        super();
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        // Reads the mapper's observer once; if the mapper's field changes later, this model keeps
        // the earlier object.
        this.network$delegate = network.observer;
        this.network = this.network$delegate;
    }
}
