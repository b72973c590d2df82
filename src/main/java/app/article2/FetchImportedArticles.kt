/*
 * Loads one page of press releases for a topic fixed at construction, maps them to Articles, and
 * saves them. Pages are zero-based. Page 0 with results replaces the topic's stored articles. Here
 * the delete runs after mapping, so it depends on the mapped list rather than the raw response.
 */
package app.article2

import app.article.DeleteArticle
import app.article.InsertArticle
import app.bookmark.UpdateBookmark
import article.ArticleMapper
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Topic
import network.WrappedPublisherService
import usecase.UseCase
import usecase.invoke

class FetchImportedArticles(
    private val topic: Topic,
    private val articles: WrappedPublisherService,
    private val insert: InsertArticle,
    private val parse: ArticleMapper,
    private val delete: DeleteArticle,
    private val updateBookmark: UpdateBookmark,
) : UseCase<FetchImportedArticles.Params, List<Article>> {
    override suspend fun use(params: Params): List<Article> {
        val articleList = mutableListOf<Article>()
        // The page number becomes an item offset, for example page 2 with pageSize 20 gives offset
        // 40.
        val offset = params.page * params.pageSize

        val importedPressReleases = articles.getPressReleases(offset, params.pageSize)
        // The mapper receives the page and pageSize, not the computed offset.
        articleList.addAll(
            parse.toArticles(
                topic,
                importedPressReleases.pressReleases,
                params.page,
                params.pageSize
            )
        )

        if (params.page == 0 && articleList.isNotEmpty()) {
            delete(DeleteArticle.DeleteCommand.DeleteByTopic(topic)).getOrThrow()
        }

        insert(InsertArticle.InsertCommand.InsertItems(articleList)).getOrThrow()

        updateBookmark(UpdateBookmark.UpdateRequest.Batch(articleList))

        return articleList
    }

    class Params(val page: Int, val pageSize: Int)
}
