package main

import app.mapping.ObserverInputMapper
import app.screen.BaseScreen
import binding.bindable
import kotlin.reflect.KProperty

/**
 * State of the offline notice at the bottom of activity_main: it stays hidden until an action
 * fails for want of a connection (notifyAction), and a click on it hides or shows its title.
 * MainActivityBindingImpl reads them through [hidden] and [properties] and hands each to setGone,
 * which shows its view while the flag is set: [hidden] holds true while the notice shows,
 * [isCollapsed] while its title shows.
 */
class MainViewModel(network: ObserverInputMapper) : BaseScreen() {

    private val isOnline by network.observer

    var isCollapsed by bindable(false, 37)

    @JvmField
    val hidden = bindable(false, 24)

    private var isHidden by hidden

    /**
     * Shows the notice, with its title, while the device is offline (visible = true), or hides it.
     */
    fun notifyAction(visible: Boolean) {
        isCollapsed = true
        isHidden = visible && !isOnline
    }

    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(MainViewModel::isCollapsed, MainViewModel::isHidden)
    }
}
