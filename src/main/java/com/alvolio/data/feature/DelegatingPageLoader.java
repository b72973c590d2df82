package com.alvolio.data.feature;

public final class DelegatingPageLoader<T> implements PageLoader {
    public final DefaultListPagingFeature<T> feature;

    public DelegatingPageLoader(DefaultListPagingFeature<T> feature) {
        this.feature = feature;
    }

    @Override
    public final Object load(int page, int pageCount, zb.d_2 cont) {
        // The page, page count and continuation are forwarded unchanged.
        return this.feature.loadPage(page, pageCount, cont);
    }
}
