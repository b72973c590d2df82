package com.alvolio.data.feature;

public final class FailingPageLoader<T> implements PageLoader<T> {

    @Override
    public Object load(int page, int pageCount, zb.d_2<? super DefaultListPagingFeature.PageState<T>> cont) {
        // Every call fails, whatever page is asked for.
        return new DefaultListPagingFeature.PageState.Failure(new IllegalStateException());
    }
}
