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
 * What the topic pages do with their article lists: [k] shares an article, opening one (a click on
 * its row) shows it in the detail pager of its list, and retry loads the list again. The members
 * keep the short names that the topic ViewModels call.
 */
class ArticleListHandler(
    @JvmField val q_3: BaseScreen,
    private val feature: ListPagingBinder<ArticleView>,
    private val analytics: AnalyticsManager,
) {

    /** Shares the article. */
    fun k(article: Article) {
        q_3.offer(AbstractTopicFragment.ShareArticleAction(article))
    }

    /** Opens the article in detail, among the articles of the list that [identifier] names. */
    fun m(article: Article, identifier: ContentIdentifier) {
        analytics.log(AnalyticsEvent.ContentArticleDetailClicked(article))
        q_3.navigate(ToDetailDirections(identifier, article))
    }

    /** Retry: loads the list again from its first page. */
    fun l() {
        feature.refresh()
    }
}
