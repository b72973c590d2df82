/*
 * Lazily creates a value with creator and caches it until ON_DESTROY. At that point the delegate
 * unregisters from the registrar and drops the cache, so the next read creates the value anew.
 */
package com.rallemex.grimoire.transfusion.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import registry.LifecycleRegistrar

class LifecycleAware<T>(
    private val registrar: LifecycleRegistrar,
    private val creator: () -> T
) : ReadOnlyProperty<LifecycleOwner, T>, LifecycleObserver {
    @Volatile private var cachedValue: T? = null

    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): T {
        require(registrar.isInitialized(thisRef)) { "Cannot return value before lifecycle initializes" }
        // Registration runs on every read, not only the first.
        registrar.register(thisRef, this)

        return cachedValue ?: synchronized(this) {
            // If creator returns null, nothing is cached and creator runs again on the next read.
            cachedValue ?: creator().also { this@LifecycleAware.cachedValue = it }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        registrar.unregister(owner, this)
        cachedValue = null
    }
}
