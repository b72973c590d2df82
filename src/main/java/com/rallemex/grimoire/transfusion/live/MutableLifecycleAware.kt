/*
 * A read-write property delegate for a LifecycleOwner that also observes that owner's lifecycle
 * events.
 */
package com.rallemex.grimoire.transfusion.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MutableLifecycleAware<T : Any> : ReadWriteProperty<LifecycleOwner, T>, LifecycleObserver {
    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): T {
        throw NullPointerException()
    }

    override fun setValue(thisRef: LifecycleOwner, property: KProperty<*>, value: T) {
        throw NullPointerException()
    }

    /**
     * On ON_DESTROY the delegate removes itself from the owner passed in, so that lifecycle stops
     * calling it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
