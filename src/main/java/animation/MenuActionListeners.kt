package animation

import callback.ToolbarMenuListener

/**
 * The toolbar menu callback of a binding that implements [MenuActionListener.Handler].
 */
fun MenuActionListener(handler: MenuActionListener.Handler, sourceId: Int): MenuActionListener =
    ToolbarMenuListener(handler, sourceId)
