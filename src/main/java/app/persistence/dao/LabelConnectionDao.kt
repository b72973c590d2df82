/*
 * Article-label links: read per article, removed per article and label pair, counted per label as
 * a Flow; writes come from GenericDao.
 */
package app.persistence.dao

import com.alvolio.persistence.model.LabelConnection

import kotlinx.coroutines.flow.Flow

interface LabelConnectionDao : GenericDao<LabelConnection> {

    fun countArticlesForLabel(label_id: Long): Flow<Int>

    suspend fun getLabelsForArticle(article_id: Long): List<LabelConnection>

    suspend fun deleteLabelFromArticle(article_id: Long, label_id: Long)
}
