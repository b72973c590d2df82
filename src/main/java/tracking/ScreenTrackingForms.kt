package tracking

import androidx.lifecycle.LifecycleOwner

/**
 * [trackScreen] in the form the preview screen calls it, with the screen passed first.
 */
fun trackScreen(owner: LifecycleOwner, name: String) = owner.trackScreen(name)
