package app.label.usecase

import app.persistence.dao.LabelConnectionDao
import com.alvolio.persistence.model.LabelConnection
import usecase.UseCase

/**
 * The label connections of one saved story (by its id).
 */
class SearchUseCase(val dao: LabelConnectionDao) : UseCase<Long, List<LabelConnection>> {
    override suspend fun use(input: Long): List<LabelConnection> = dao.getLabelsForArticle(input)
}
