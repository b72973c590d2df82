package query

import app.label.LabelSorter
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.Flow

/**
 * All labels when [article] is null, else the labels attached to that article.
 */
fun LabelSorter.observeLabels(article: Article?): Flow<List<Label>> = flow(article)
