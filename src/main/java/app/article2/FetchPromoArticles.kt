package app.article2

import app.articles.GetArticle
import article.ArticleMapper
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Topic
import usecase.UseCase

/**
 * The promoted article of a feed, by the feed's and the article's id; the feed id stands in for
 * its topic.
 */
class FetchPromoArticles(
    private val source: GetArticle,
    private val mapper: ArticleMapper,
) : UseCase<FetchPromoArticles.Params, List<Article>> {

    class Params(val feedId: String, val articleId: String)

    override suspend fun use(input: Params): List<Article> {
        val items = source.use(GetArticle.Params(input.feedId, input.articleId))
        return mapper(Topic(id = input.feedId), items, 0, items.size)
    }

    suspend fun fetch(params: Params): Result<List<Article>> = runCatching { use(params) }
}
