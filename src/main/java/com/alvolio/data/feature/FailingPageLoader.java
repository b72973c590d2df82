/*
 * Always returns a Failure page state with a new IllegalStateException, ignoring the page numbers
 * and the continuation.
 */
package com.alvolio.data.feature;

public final class FailingPageLoader<T> implements PageLoader<T> {

    @Override
    public Object load(int page, int pageCount, kotlin.coroutines.Continuation<? super DefaultListPagingFeature.PageState<? extends T>> cont) {
        return new DefaultListPagingFeature.PageState.Failure(new IllegalStateException());
    }
}
