package subscription

/**
 * Receives the values a [Subscription] publishes.
 */
fun interface ValueConsumer<T> {
    fun accept(value: T)
}

/**
 * An action that publishes a value to whoever subscribed to it, such as the topics a screen hands
 * back to its model.
 */
interface Subscription<T> {
    fun setValue(t: T)

    fun subscribe(c: ValueConsumer<T>)

    fun unsubscribe(c: ValueConsumer<T>)
}

/**
 * Keeps its consumers and hands each published value to all of them.
 */
class ValueSubscription<T> : Subscription<T> {
    private val consumers = mutableListOf<ValueConsumer<T>>()

    override fun setValue(t: T) {
        consumers.toList().forEach { it.accept(t) }
    }

    override fun subscribe(c: ValueConsumer<T>) {
        consumers += c
    }

    override fun unsubscribe(c: ValueConsumer<T>) {
        consumers -= c
    }
}
