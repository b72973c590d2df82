package app.bookmark

import app.persistence.dao.TopicDao
import com.alvolio.persistence.model.Bookmark
import com.alvolio.persistence.model.Label
import usecase.UseCase

/**
 * One page of the saved stories that carry a label, newest first; without a label, of all.
 */
class LabelArticlesMapper(private val dao: TopicDao) : UseCase<LabelArticlesMapper.LabelArticlesArgs, List<Bookmark>> {

    class LabelArticlesArgs(val label: Label?, val page: Int, val size: Int)

    override suspend fun use(input: LabelArticlesArgs): List<Bookmark> {
        val offset = input.page * input.size
        val label = input.label ?: return dao.getBookmarks(offset, input.size)
        return dao.getBookmarksForLabel(label.id, offset, input.size)
    }
}
