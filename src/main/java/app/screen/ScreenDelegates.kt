package app.screen

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a screen model's delegated property from Java, where the `by` syntax is not available.
 */
object ScreenDelegates {
    @JvmStatic
    fun <T> get(delegate: ReadOnlyProperty<Any?, T>, property: KProperty<*>): T = delegate.getValue(null, property)
}
