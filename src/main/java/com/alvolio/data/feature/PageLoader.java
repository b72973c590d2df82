/*
 * Loads one page for the given page numbers, completing through a continuation.
 */
package com.alvolio.data.feature;

public interface PageLoader<T> {

    Object load(int page, int pageCount, zb.d_2<? super DefaultListPagingFeature.PageState<T>> cont);
}
