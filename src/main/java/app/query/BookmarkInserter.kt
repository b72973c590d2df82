/*
 * Passes each article to InsertBookmark and returns whatever that use case returns.
 */
package app.query

import app.bookmark.InsertBookmark
import com.alvolio.persistence.model.Article
import usecase.UseCase

/**
 * Saves an article.
 */
class BookmarkInserter(private val insert: InsertBookmark) : UseCase<Article, Unit> {
    override suspend fun use(input: Article) = insert.use(input)
}
