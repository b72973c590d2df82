package app.category

import com.alvolio.persistence.model.TopicGroup
import kotlinx.coroutines.flow.FlowCollector
import outcome.Outcome
import usecase.runUseCase

// FlowCollector adapter that loads the topics for each incoming group and emits only results that carry a value
internal class TopicsForGroupCollector(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: CategoryViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // This cast is not nullable, so a null must be filtered out before this collector runs or
        // it throws.
        val group = value as TopicGroup
        val result = (viewModel.topicsForGroup).runUseCase(group.id) as Outcome<*>
        result.value?.also {
            upstream.emit(it)
        }
    }
}
