package main

import app.mapping.ObserverInputMapper
import app.screen.BaseScreen
import binding.bindable
import kotlin.reflect.KProperty

/**
 * State of the offline notice at the bottom of activity_main: it stays hidden until an action
 * fails for want of a connection (notifyAction), and a click on it hides or shows its title.
 * MainActivityBindingImpl reads them through [shown] and [properties].
 */
class MainViewModel(network: ObserverInputMapper) : BaseScreen() {

    private val isOnline by network.observer

    var isTitleShown by bindable(false, 37)

    @JvmField
    val shown = bindable(false, 24)

    private var isShown by shown

    /**
     * Shows the notice, with its title, while the device is offline (visible = true), or hides it.
     */
    fun notifyAction(visible: Boolean) {
        isTitleShown = true
        isShown = visible && !isOnline
    }

    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(MainViewModel::isTitleShown, MainViewModel::isShown)
    }
}
