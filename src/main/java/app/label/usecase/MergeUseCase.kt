package app.label.usecase

import app.persistence.dao.LabelDao
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * The labels of one saved story (by its id), by name.
 */
class MergeUseCase(private val dao: LabelDao) : FlowMapper<Long, List<Label>> {
    override fun flow(input: Long): Flow<List<Label>> = dao.observeByArticleId(input)
}
