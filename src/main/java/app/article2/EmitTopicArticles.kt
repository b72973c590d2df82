package app.article2

import com.alvolio.persistence.model.ArticleView
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import usecase.execute

/**
 * The body of [TopicArticlesMapper]'s flow: refreshes the topic's first page, then follows what
 * the cache holds for it. A failed refresh still shows the cache.
 */
class EmitTopicArticles(
    private val mapper: TopicArticlesMapper,
    private val topic: Topic,
) : suspend (FlowCollector<in List<ArticleView>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in List<ArticleView>>) {
        mapper.articles.execute(FetchArticles.Params(topic, 0, PAGE_SIZE))
        collector.emitAll(mapper.select.flow(topic))
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
