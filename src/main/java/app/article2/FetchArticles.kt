/*
 * Fetches one page of articles for a topic through GetArticles, maps the feed items to Article
 * models, and saves them locally. On the first page (offset 0), a non-empty response replaces the
 * topic's stored articles instead of adding to them. The saved articles are then handed to the
 * bookmark updater and returned to the caller.
 */
package app.article2

import app.api.ApiRssResponse
import app.article.DeleteArticle
import app.article.InsertArticle
import app.articles.GetArticles
import app.bookmark.UpdateBookmark
import article.ArticleMapper
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Topic
import usecase.UseCase
import usecase.invoke
import timber.log.Timber

class FetchArticles(
    private val articles: GetArticles,
    private val insert: InsertArticle,
    private val parse: ArticleMapper,
    private val delete: DeleteArticle,
    private val updateBookmark: UpdateBookmark
) : UseCase<FetchArticles.Params, List<Article>> {

    override suspend fun use(params: Params): List<Article> {
        val response = articles(GetArticles.ArticleRequest(params.topic.url, params.offset, params.count)).getOrThrow()

        // The result is cast to ApiRssResponse, so any other response type throws
        // ClassCastException here.
        val items = (response as ApiRssResponse).channel.articles

        // An empty first page keeps the existing stored articles, so a refresh that returns
        // nothing does not clear the topic.
        if (params.offset == 0 && items.isNotEmpty()) {
            delete(DeleteArticle.DeleteCommand.DeleteByTopic(params.topic)).getOrThrow()
        }

        // A short page is only logged, and the items that did arrive are still processed.
        if (items.size < params.count) {
            Timber.w(
                "Inconsistency detected! Requested ${params.count}, " +
                        "but received ${items.size} for topic ${params.topic.id}"
            )

        }

        val article = parse(
            params.topic,
            items,
            params.offset,
            params.count
        )

        insert(InsertArticle.InsertCommand.InsertItems(article)).getOrThrow()

        // Unlike the delete and insert calls, this result is not unwrapped with getOrThrow.
        updateBookmark(UpdateBookmark.UpdateRequest.Batch(article))

        return article
    }

    class Params(
        val topic: Topic,
        val offset: Int,
        val count: Int
    )
}
