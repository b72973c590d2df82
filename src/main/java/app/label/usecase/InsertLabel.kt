package app.label.usecase

import app.persistence.dao.LabelDao
import com.alvolio.persistence.model.Label
import usecase.UseCase

/**
 * Stores a label; the insert replaces a row with the same id, so it also serves updates.
 */
class InsertLabel(private val dao: LabelDao) : UseCase<Label, Unit> {
    override suspend fun use(input: Label) = dao.insert(input)
}
