package tracking

import androidx.lifecycle.LifecycleOwner

/**
 * Logs that the screen [name] of [owner] is shown: the call form `trackScreen(this, "Promotion")`.
 */
fun trackScreen(owner: LifecycleOwner, name: String) = owner.trackScreen(name)
