package factories

import androidx.lifecycle.LifecycleOwner
import com.alvolio.arch.factory.FactoryPropertyDelegate
import factory.Factory

/**
 * A property of [owner] made by [factory] when first read, and dropped with the owner's lifecycle
 * (see [FactoryPropertyDelegate]).
 */
fun <Owner : LifecycleOwner, Out> factory(owner: Owner, factory: Lazy<Factory<Owner, Out>>): FactoryPropertyDelegate<Owner, Out> =
    FactoryPropertyDelegate(factory, owner)
