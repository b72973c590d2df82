/*
 * Adapts a Long flow into a Date flow, wrapping each collected millisecond value in a Date.
 */
package user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

internal class UserInstallFlow(private val source: Flow<Long>): Flow<Date> {
    override suspend fun collect(collector: FlowCollector<Date>) {
        source.collect { instant ->
            collector.emit(Date(instant))
        }
    }
}
