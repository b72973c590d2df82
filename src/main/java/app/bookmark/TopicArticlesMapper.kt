package app.bookmark

import app.persistence.dao.TopicDao
import com.alvolio.persistence.model.Bookmark
import com.alvolio.persistence.model.Topic
import usecase.UseCase

/**
 * One page of the saved stories of a topic, newest first; without a topic, of all.
 */
class TopicArticlesMapper(private val dao: TopicDao) : UseCase<TopicArticlesMapper.TopicPageArgs, List<Bookmark>> {

    class TopicPageArgs(val topic: Topic?, val page: Int, val size: Int)

    override suspend fun use(input: TopicPageArgs): List<Bookmark> {
        val offset = input.page * input.size
        val topic = input.topic ?: return dao.getBookmarks(offset, input.size)
        return dao.searchTopics(topic.id, offset, input.size)
    }
}
