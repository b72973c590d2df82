/*
 * Labels, looked up once by id or observed as Flows, all or per article.
 */
package app.persistence.dao

import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.Flow

interface LabelDao : GenericDao<Label> {

    fun observeByArticleId(id: Long): Flow<List<Label>>

    fun observeAll(): Flow<List<Label>>

    suspend fun findById(id: Long): Label?
}
