package app.network;

import app.analytics.AnalyticsManager;
import app.mapping.ObserverInputMapper;
import app.screen.BaseScreen;

import com.alvolio.app.delegate.DelegateFactory;

import usecase.i_2;

import h8.e_2;

import nc.l_2;

/**
 * Describes one delegated property, isOnline, returning a boolean (the Z in its descriptor) at
 * index 0.
 */
public final class NetworkStatusViewModel extends BaseScreen {
    public static final l_2[] $$delegatedProperties = {DelegateFactory.property(NetworkStatusViewModel.class, "isOnline", "isOnline()Z", 0)};
    public final AnalyticsManager analytics;
    public final i_2 network$delegate;

    public NetworkStatusViewModel(ObserverInputMapper network, AnalyticsManager analytics) {
        super();
        e_2.h(network, "network");
        e_2.h(analytics, "analytics");
        this.analytics = analytics;
        // Only the mapper's observer is kept; the mapper itself is not stored.
        this.network$delegate = network.observer;
    }
}
