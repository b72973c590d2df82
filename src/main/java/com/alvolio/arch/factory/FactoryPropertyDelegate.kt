package com.alvolio.arch.factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import factory.Factory
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Kotlin property delegate that uses [Factory] to create the value on demand, and removes it within [onStop] (for
 * [Fragment]), and [onDestroy] (for [Activity] or [Service]).
 *
 * @param factory Instance of the [Factory] that should create the value.
 * @param owner Instance of the object where the property is injected.
 * @param Owner The type of the object where the property is injected.
 * @param Out The type of the object that should be created by the factory.
 */
class FactoryPropertyDelegate<Owner: LifecycleOwner, Out>(
    private val factory: Lazy<Factory<Owner, Out>>,
    owner: LifecycleOwner
) : ReadOnlyProperty<Owner, Out>, LifecycleObserver {
    private var cachedValue: Out? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun getValue(thisRef: Owner, property: KProperty<*>): Out {
        // isAtLeast(INITIALIZED) is false only once the owner is DESTROYED, so reading the
        // property after destruction throws.
        if (!thisRef.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalArgumentException("Factory requires lifecycle state to be at least INITIALIZED.")
        }

        // The value is checked again inside the lock so that concurrent first reads call the
        // factory only once.
        return cachedValue ?: synchronized(this) {
            cachedValue ?: factory.value.create(thisRef).also {
                cachedValue = it
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy(owner: LifecycleOwner) {
        cachedValue = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop(owner: LifecycleOwner) {
        // Fragments drop the value on stop, so the next read after a restart builds a new one.
        if (owner is Fragment) {
            cachedValue = null
        }
    }
}
