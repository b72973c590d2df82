package app.ui.topic

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsManager
import app.screen.BaseScreen
import com.alvolio.app.model.ContentIdentifier
import com.alvolio.data.feature.ListPagingBinder
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.ArticleView
import label.ToDetailDirections

/**
 * What the topic pages do with their article lists: a click shares the article, opening one shows
 * it in the detail pager of its list, and retry loads the list again.
 */
class ArticleListHandler(
    @JvmField val screen: BaseScreen,
    private val feature: ListPagingBinder<ArticleView>,
    private val analytics: AnalyticsManager,
) {

    fun onArticleClicked(article: Article) {
        screen.offer(AbstractTopicFragment.ShareArticleAction(article))
    }

    fun onArticleOpened(article: Article, identifier: ContentIdentifier) {
        analytics.log(AnalyticsEvent.ContentArticleDetailClicked(article))
        screen.navigate(ToDetailDirections(identifier, article))
    }

    fun onRetry() {
        feature.refresh()
    }
}
