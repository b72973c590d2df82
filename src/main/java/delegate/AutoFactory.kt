package delegate

import androidx.lifecycle.LifecycleOwner
import com.alvolio.arch.factory.FactoryPropertyDelegate
import factory.Factory

/**
 * A property of this owner that [factory] builds on first use (FactoryPropertyDelegate).
 */
fun <Owner : LifecycleOwner, Out> Owner.autoFactory(factory: Lazy<Factory<Owner, Out>>): FactoryPropertyDelegate<Owner, Out> =
    FactoryPropertyDelegate(factory, this)
