package app.label

import app.persistence.dao.LabelDao
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.Flow

/**
 * The labels of saved stories, as flows that follow the database.
 */
class LabelRepository(val dao: LabelDao) {

    /**
     * The labels attached to one article (or saved story, which is an article too).
     */
    fun observe(article: Article): Flow<List<Label>> = dao.observeByArticleId(article.id)
}

/**
 * The label lookup under the names the label screens use.
 */
typealias LabelSource = LabelRepository
typealias LabelStore = LabelRepository
