/*
 * Exposes a load state, IDLE or LOADING, through getState.
 */
package com.alvolio.data.feature;

import af.m0_2;

public interface PagingStateHolder {

    m0_2<LoadState> getState();

    enum LoadState {
        IDLE,
        LOADING;


    }
}
