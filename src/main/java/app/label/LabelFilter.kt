package app.label

import app.label.usecase.FilterUseCase
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * How many saved stories carry a label.
 */
class LabelFilter(private val count: FilterUseCase) : FlowMapper<Label, Int> {
    override fun flow(input: Label): Flow<Int> = count.flow(input.id)
}
