package binding

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Events wait in an unbounded buffer until a collector takes them, so none offered before the
 * screen starts collecting is lost; each event goes to one collector only.
 */
class EventChannelImpl<T> : EventChannel<T> {
    private val channel = Channel<T>(Channel.UNLIMITED)

    override fun offer(event: T) {
        // Fails only after close; the event is then dropped.
        channel.trySend(event)
    }

    override fun close() {
        channel.close()
    }

    override fun getEvents(): Flow<T> = channel.receiveAsFlow()
}
