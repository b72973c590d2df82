/*
 * Exposes whether a paged list is idle or loading, as a StateFlow.
 */
package com.alvolio.data.feature

import kotlinx.coroutines.flow.StateFlow

interface PagingStateHolder {

    val state: StateFlow<LoadState>

    enum class LoadState {
        IDLE,
        LOADING;


    }
}
