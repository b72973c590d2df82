package app.extensions

import app.article2.TopicArticlesMapper
import app.result.Outcome
import com.alvolio.persistence.model.ArticleView
import com.alvolio.persistence.model.Topic
import kotlinx.coroutines.flow.Flow

/**
 * What a failed Outcome holds, or null for a success.
 */
fun Outcome<*>.toThrowable(): Throwable? = exception

/**
 * The topic's articles, emitted again as they change.
 */
fun TopicArticlesMapper.select(topic: Topic): Flow<List<ArticleView>> = flow(topic)
