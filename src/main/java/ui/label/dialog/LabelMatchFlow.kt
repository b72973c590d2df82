/*
 * Turns each emitted label list into true when any entry equals the given label, otherwise false,
 * so an empty list yields false.
 */
package ui.label.dialog

import entity.Label
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LabelMatchFlow(
    private val upstream: Flow<List<Label>>,
    private val viewModel: LabelViewModel,
    private val label: Label
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            val match = it.any {
                it == label
            }
            collector.emit(match)
        }
    }

}
