package delegates

import androidx.lifecycle.LifecycleOwner
import com.alvolio.arch.factory.FactoryPropertyDelegate
import factory.Factory

/**
 * A property of this screen made by [factory] on first use and dropped with its lifecycle (see
 * [FactoryPropertyDelegate]).
 */
fun <Owner : LifecycleOwner, Out> Owner.factoryDelegate(factory: Lazy<Factory<Owner, Out>>) =
    FactoryPropertyDelegate(factory, this)
