package main

import app.mapping.ObserverInputMapper
import app.screen.BaseScreen
import binding.bindable

/**
 * State of the offline notice at the bottom of activity_main (MainActivityBinding): it stays hidden
 * until an action fails for want of a connection (notifyAction), and a click on it collapses or
 * expands its title.
 */
class MainViewModel(network: ObserverInputMapper) : BaseScreen() {

    private val isOnline by network.observer

    var isCollapsed by bindable(false, 37)

    var hidden by bindable(true, 24)

    /**
     * Shows the notice, expanded, while the device is offline (visible = true), or hides it.
     */
    fun notifyAction(visible: Boolean) {
        isCollapsed = false
        hidden = !visible || isOnline
    }
}
