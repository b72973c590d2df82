package com.rallemex.grimoire.transfusion.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.Job

class ContractFlowObserver : LifecycleObserver {

    /**
     * Called by the lifecycle when the owner it is added to is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // no job is ever attached here, so there may be nothing to cancel
        val job: Job? = null
        job?.cancel()
    }

}
