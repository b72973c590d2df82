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
 * What the topic pages do with their article lists: [share] shares an article, [open] (a click on
 * its row) shows it in the detail pager of its list, and [retry] loads the list again.
 */
class ArticleListHandler(
    @JvmField val screen: BaseScreen,
    private val feature: ListPagingBinder<ArticleView>,
    private val analytics: AnalyticsManager,
) {

    /** Shares the article. */
    fun share(article: Article) {
        screen.offer(AbstractTopicFragment.ShareArticleAction(article))
    }

    /** Opens the article in detail, among the articles of the list that [identifier] names. */
    fun open(article: Article, identifier: ContentIdentifier) {
        analytics.log(AnalyticsEvent.ContentArticleDetailClicked(article))
        screen.navigate(ToDetailDirections(identifier, article))
    }

    /** Retry: loads the list again from its first page. */
    fun retry() {
        feature.refresh()
    }
}
