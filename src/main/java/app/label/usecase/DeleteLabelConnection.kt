package app.label.usecase

import app.persistence.dao.LabelConnectionDao
import com.alvolio.persistence.model.LabelConnection
import usecase.UseCase

/**
 * Takes the label off the story, whatever the connection's own id.
 */
class DeleteLabelConnection(private val dao: LabelConnectionDao) : UseCase<LabelConnection, Unit> {
    override suspend fun use(input: LabelConnection) = dao.deleteLabelFromArticle(input.articleId, input.labelId)
}
