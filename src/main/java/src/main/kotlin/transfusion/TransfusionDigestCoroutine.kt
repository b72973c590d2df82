package transfusion

import kotlinx.coroutines.flow.Flow

/**
 * Collects this flow into the given consumer.
 */
suspend fun <T> Flow<T>.digest(consumer: FragmentTransfusionFlowConsumer) = this.collect(ConsumerCollector(consumer))
