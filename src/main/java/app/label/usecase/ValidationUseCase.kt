package app.label.usecase

import app.persistence.dao.LabelDao
import com.alvolio.persistence.model.Label
import usecase.UseCase

/**
 * The label with this id; throws IllegalArgumentException when there is none.
 */
class ValidationUseCase(private val dao: LabelDao) : UseCase<Long, Label> {
    override suspend fun use(input: Long): Label = requireNotNull(dao.findById(input))
}
