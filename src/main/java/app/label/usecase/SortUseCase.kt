/*
 * Exposes the stored labels as a flow straight from LabelDao.observeAll; the Unit input carries
 * nothing.
 */
package app.label.usecase

import app.persistence.dao.LabelDao
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * All labels, oldest first.
 */
class SortUseCase(private val dao: LabelDao) : FlowMapper<Unit, List<Label>> {
    override fun flow(input: Unit): Flow<List<Label>> = dao.observeAll()
}
