package registry

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells a lifecycle-bound value which lifecycle of its owner it follows.
 */
interface LifecycleRegistrar {

    /**
     * Whether the lifecycle the value follows has begun.
     */
    fun isInitialized(owner: LifecycleOwner): Boolean

    fun register(owner: LifecycleOwner, observer: LifecycleObserver)

    /**
     * [owner] is the one whose lifecycle ended.
     */
    fun unregister(owner: LifecycleOwner, observer: LifecycleObserver)
}
