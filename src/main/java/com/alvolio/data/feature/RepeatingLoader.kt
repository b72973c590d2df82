/*
 * Calls the wrapped loader for the same page up to repeatCount times and returns the first Loaded
 * result. If every attempt fails, the last Failure is returned.
 */
package com.alvolio.data.feature

class RepeatingLoader<T>(private val repeatCount: Int, private val repeatedLoader: PageLoader<T>) : PageLoader<T> {
    override suspend fun load(page: Int, size: Int): DefaultListPagingFeature.PageState<T> {
        var lastState: DefaultListPagingFeature.PageState<T>? = null
        for (i in 0 until repeatCount) {
            val currentState = repeatedLoader.load(page, size)
            if (currentState is DefaultListPagingFeature.PageState.Loaded<T>) {
                return currentState
            }
            lastState = currentState
        }
        // With repeatCount 0 the loop never runs, lastState stays null, and require throws
        // IllegalArgumentException.
        require(lastState != null) { "Repeat count must be greater than zero" }
        return lastState
    }
}
