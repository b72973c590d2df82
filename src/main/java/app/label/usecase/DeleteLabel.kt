/*
 * Removes the given label through LabelDao's delete, suspending until that call returns.
 */
package app.label.usecase

import app.persistence.dao.LabelDao
import com.alvolio.persistence.model.Label
import usecase.UseCase

class DeleteLabel(private val dao: LabelDao) : UseCase<Label, Unit> {
    override suspend fun use(input: Label) = dao.delete(input)
}
