package factory

/**
 * Creates a value for its owner; [com.alvolio.arch.factory.FactoryPropertyDelegate] calls it on the
 * first read of the delegated property.
 */
interface Factory<Owner, Out> {
    fun create(owner: Owner): Out
}
