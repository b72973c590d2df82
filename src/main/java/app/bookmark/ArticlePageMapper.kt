/*
 * Loads one page of saved bookmarks from TopicDao, turning the page number into a row offset.
 */
package app.bookmark

import app.persistence.dao.TopicDao
import com.alvolio.persistence.model.Bookmark
import usecase.UseCase

/**
 * One page of all saved stories, newest first.
 */
class ArticlePageMapper(private val dao: TopicDao) : UseCase<ArticlePageMapper.PageArgs, List<Bookmark>> {

    class PageArgs(val page: Int, val size: Int)

    /**
     * For example, page 2 with size 20 starts at offset 40.
     */
    override suspend fun use(input: PageArgs): List<Bookmark> = dao.getBookmarks(input.page * input.size, input.size)
}
