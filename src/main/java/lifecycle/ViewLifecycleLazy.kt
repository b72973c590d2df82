package lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.rallemex.grimoire.transfusion.live.LifecycleAware
import registry.LifecycleRegistrar

/**
 * A value made on first use while the fragment has a view and dropped when that view is
 * destroyed; the next view gets a new one.
 */
fun <T> Fragment.viewLifecycleLazy(creator: () -> T): LifecycleAware<T> =
    LifecycleAware(ViewLifecycleRegistrar, creator)

private object ViewLifecycleRegistrar : LifecycleRegistrar {

    override fun isInitialized(owner: LifecycleOwner): Boolean = (owner as Fragment).view != null

    override fun register(owner: LifecycleOwner, observer: LifecycleObserver) {
        // Adding an observer twice to one lifecycle has no effect.
        (owner as Fragment).viewLifecycleOwner.lifecycle.addObserver(observer)
    }

    override fun unregister(owner: LifecycleOwner, observer: LifecycleObserver) {
        owner.lifecycle.removeObserver(observer)
    }
}
