/*
 * Passes on each non-null value as a TopicGroup and silently drops nulls, so the wrapped collector
 * only receives groups.
 */
package app.category

import com.alvolio.persistence.model.TopicGroup
import kotlinx.coroutines.flow.FlowCollector

internal class NotNullGroupCollector(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val topicGroup = value as TopicGroup?
        if (topicGroup != null) {
            upstream.emit(topicGroup)
        }
    }
}
