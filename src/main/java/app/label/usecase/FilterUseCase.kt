package app.label.usecase

import app.persistence.dao.LabelConnectionDao
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * How many stories carry the label with this id.
 */
class FilterUseCase(private val dao: LabelConnectionDao) : FlowMapper<Long, Int> {
    override fun flow(input: Long): Flow<Int> = dao.countArticlesForLabel(input)
}
