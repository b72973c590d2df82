package delegates

import androidx.fragment.app.Fragment
import com.rallemex.grimoire.transfusion.live.LifecycleAware
import lifecycle.viewLifecycleLazy

/**
 * A value made on first use and kept until the fragment's view is destroyed
 * ([viewLifecycleLazy]), under the names some screens use.
 */
fun <T> Fragment.lazyFast(creator: () -> T): LifecycleAware<T> = viewLifecycleLazy(creator)

fun <T> Fragment.lazyProperty(creator: () -> T): LifecycleAware<T> = viewLifecycleLazy(creator)
