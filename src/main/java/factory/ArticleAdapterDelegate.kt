package factory

import androidx.lifecycle.LifecycleOwner
import com.alvolio.arch.factory.FactoryPropertyDelegate

/**
 * The article list adapter of this owner, which [factory] builds on first use
 * (FactoryPropertyDelegate).
 */
fun <Owner : LifecycleOwner, Out> Owner.articleAdapter(factory: Lazy<Factory<Owner, Out>>): FactoryPropertyDelegate<Owner, Out> =
    FactoryPropertyDelegate(factory, this)
