package main

import app.mapping.ObserverInputMapper
import app.screen.BaseScreen
import binding.bindable
import kotlin.reflect.KProperty

/**
 * State of the offline notice at the bottom of activity_main: it stays hidden until an action
 * fails for want of a connection (notifyAction), and a click on it collapses or expands its title.
 * MainActivityBindingImpl reads the notice's visibility through [hidden] and [properties].
 */
class MainViewModel(network: ObserverInputMapper) : BaseScreen() {

    private val isOnline by network.observer

    var isCollapsed by bindable(false, 37)

    @JvmField
    val hidden = bindable(true, 24)

    private var isHidden by hidden

    /**
     * Shows the notice, expanded, while the device is offline (visible = true), or hides it.
     */
    fun notifyAction(visible: Boolean) {
        isCollapsed = false
        isHidden = !visible || isOnline
    }

    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(MainViewModel::isCollapsed, MainViewModel::isHidden)
    }
}
