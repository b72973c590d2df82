package extensions

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * The coroutine scope of [this] lifecycle owner.
 */
fun LifecycleOwner.scopeOf(): LifecycleCoroutineScope = lifecycleScope
