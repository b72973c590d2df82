/*
 * Delegates a ViewBinding property of a Fragment or Activity. The binding class's static
 * bind(View) is found once by reflection, and its result is cached until the owner is destroyed.
 * The constructor registers the delegate on the owner's lifecycle. onDestroy deregisters it,
 * unbinds any data binding and clears the cache, so a later read binds anew.
 */
package com.rallemex.grimoire.transfusion.live

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

import java.lang.reflect.Method

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class InLifecycleOwnerBinder<B : ViewBinding>(
    klass: Class<B>,
    owner: LifecycleOwner
) : ReadOnlyProperty<LifecycleOwner, B>, LifecycleObserver {
    private var cachedBinding: B? = null

    private val bindMethod: Method = klass.getMethod(
        "bind",
        View::class.java
    )

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): B {
        // DESTROYED is the only state below INITIALIZED, so this throws IllegalArgumentException
        // only when the property is read from a destroyed owner.
        require(thisRef.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED))

        return (cachedBinding ?: synchronized(this) {
            cachedBinding ?: createBinding(thisRef).also { this.cachedBinding = it }
        }).also {
            if (it is ViewDataBinding) it.setLifecycleOwner(if (thisRef is Fragment) thisRef.viewLifecycleOwner else thisRef)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createBinding(owner: LifecycleOwner): B {
        return when (owner) {
            is Fragment -> bindMethod.invoke(null, owner.requireView())
            is Activity -> with(owner.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
                bindMethod.invoke(
                    null,
                    this
                )
            }
            else -> throw IllegalArgumentException("Unknown lifecycle owner")
        } as B
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        (cachedBinding as? ViewDataBinding)?.unbind()
        cachedBinding = null
    }
}
