package query

import app.label.LabelRepository
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.Flow

/**
 * All labels when [article] is null, else the labels attached to that article.
 */
fun LabelRepository.observeLabels(article: Article?): Flow<List<Label>> =
    if (article == null) dao.observeAll() else observe(article)
