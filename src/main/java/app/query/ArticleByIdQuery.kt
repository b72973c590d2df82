package app.query

import app.bookmark.ArticleByIdMapper
import com.alvolio.persistence.model.Article
import kotlinx.coroutines.flow.Flow
import usecase.FlowMapper

/**
 * Whether an article is saved, following each change.
 */
class ArticleByIdQuery(private val byId: ArticleByIdMapper) : FlowMapper<Article, Boolean> {
    override fun flow(input: Article): Flow<Boolean> = byId.flow(input.id)
}
