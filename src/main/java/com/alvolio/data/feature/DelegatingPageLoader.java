/*
 * Adapts a DefaultListPagingFeature to PageLoader: each load call forwards page, pageCount and the
 * continuation to the feature's onLoadPage and returns its result unchanged.
 */
package com.alvolio.data.feature;

public final class DelegatingPageLoader<T> implements PageLoader<T> {
    public final DefaultListPagingFeature<T> feature;

    public DelegatingPageLoader(DefaultListPagingFeature<T> feature) {
        this.feature = feature;
    }

    @Override
    public final Object load(int page, int pageCount, kotlin.coroutines.Continuation<? super DefaultListPagingFeature.PageState<? extends T>> cont) {
        return this.feature.onLoadPage(page, pageCount, cont);
    }
}
