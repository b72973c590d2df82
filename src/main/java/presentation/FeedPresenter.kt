package presentation

import com.alvolio.persistence.model.Article
import usecase.FlowMapper

/**
 * Holds the feed that the live list reads its new articles from.
 */
class FeedPresenter(val source: FlowMapper<Unit, Article>)
