/*
 * Suspending source of one page of items, returned as a page state.
 */
package com.alvolio.data.feature

interface PageLoader<T> {

    suspend fun load(page: Int, size: Int): DefaultListPagingFeature.PageState<T>
}
