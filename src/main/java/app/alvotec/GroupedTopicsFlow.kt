package app.alvotec

import app.ui.lists.FeedEntry
import com.alvolio.persistence.model.TopicGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class GroupedTopicsFlow(
    private val upstream: Flow<List<TopicGroup>>,
    private val viewModel: AlvoTecConfigurationViewModel,
) : Flow<List<FeedEntry>> {
    override suspend fun collect(
        collector: FlowCollector<List<FeedEntry>>
    ) {
        // Emits one full list per upstream emission, built on Dispatchers.Default; the next upstream value
        // waits until loading finishes.
        upstream.collect {
            collector.emit(
                withContext(Dispatchers.Default) { viewModel.loadTopics(it) }
            )
        }
    }
}
