package app.articles

import app.api.ApiArticle
import app.network3.FeedbackApi
import usecase.UseCase

/**
 * One article of a feed, by the feed's and the article's id (the promo article). Also asked for
 * as app.articles.ArticleSearch and articlesource.PromoArticleSource.
 */
class GetArticle(private val api: FeedbackApi) : UseCase<GetArticle.Params, List<ApiArticle>> {
    class Params(val feedId: String, val articleId: String)

    override suspend fun use(input: Params): List<ApiArticle> =
        api.fetchArticle(input.feedId, input.articleId).channel.articles
}
