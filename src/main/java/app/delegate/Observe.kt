package app.delegate

import binding.PropertyObservable
import binding.bindable
import kotlin.properties.ReadWriteProperty

/**
 * A screen property that notifies the binding under [ids] when a write changes it (the form the about
 * screen uses for [bindable]).
 */
fun <T> PropertyObservable.observe(initial: T, vararg ids: Int): ReadWriteProperty<Any?, T> =
    bindable(initial, *ids)
