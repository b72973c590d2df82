package app.article2

import article.ArticleMapper
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecase.FlowMapper
import usecase.execute

/**
 * The live feed as it grows: polls it and emits each article not seen before, oldest first, so
 * the newest arrives last. A failed poll is skipped.
 */
class GetLiveArticles(
    private val live: app.articles.GetLiveArticles,
    private val mapper: ArticleMapper,
) : FlowMapper<Unit, Article> {

    override fun flow(input: Unit): Flow<Article> = flow {
        val seen = HashSet<Long>()
        while (true) {
            live.execute(Unit).onSuccess { items ->
                mapper(Topic(), items, 0, items.size).asReversed()
                    .filter { seen.add(it.id) }
                    .forEach { emit(it) }
            }
            delay(POLL_MILLIS)
        }
    }

    companion object {
        const val POLL_MILLIS = 30_000L
    }
}
