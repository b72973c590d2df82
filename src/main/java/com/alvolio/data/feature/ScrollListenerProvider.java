package com.alvolio.data.feature;

import util.j_2;

public final class ScrollListenerProvider extends j_2 implements gc.a_2 {
    public final DefaultListPagingFeature<Object> feature;

    public ScrollListenerProvider(DefaultListPagingFeature<Object> feature) {
        super(0);
        this.feature = feature;
    }

    @Override
    public Object invoke() {
        // Each call builds a new listener, all bound to the same feature.
        return new PagingScrollListener(feature);
    }
}
