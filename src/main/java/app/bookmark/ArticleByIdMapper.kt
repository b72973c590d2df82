package app.bookmark

import app.persistence.dao.TopicDao
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * Whether the article with this id is saved.
 */
class ArticleByIdMapper(private val dao: TopicDao) : FlowMapper<Long, Boolean> {
    override fun flow(input: Long): Flow<Boolean> = dao.observeIsRead(input)
}
