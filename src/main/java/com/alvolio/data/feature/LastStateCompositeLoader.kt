/*
 * Routes each call by the previous call's outcome on this instance: the first call and any call
 * after a Loaded go to fallbackLoader, and a call after a Failure goes to firstLoader.
 */
package com.alvolio.data.feature

class LastStateCompositeLoader<T>(
    private val firstLoader: PageLoader<T>,
    private val secondLoader: PageLoader<T>,
    private val fallbackLoader: PageLoader<T>,
) : PageLoader<T> {
    private var lastState: DefaultListPagingFeature.PageState<T>? = null
    override suspend fun load(page: Int, size: Int): DefaultListPagingFeature.PageState<T> {
        val currentState = when (lastState) {
            null -> fallbackLoader.load(page, size)
            is DefaultListPagingFeature.PageState.Failure -> firstLoader.load(page, size)
            is DefaultListPagingFeature.PageState.Loaded -> fallbackLoader.load(page, size)
        }
        // Stored so that the next call, even for another page, routes by this result.
        lastState = currentState
        return currentState
    }
}
