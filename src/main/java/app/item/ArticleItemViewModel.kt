package app.item

import android.view.MenuItem
import com.alvolio.app.widget.LabelLayout
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.StateFlow

/**
 * One page of the article detail pager: the article, its labels and whether it is saved, both
 * following the database.
 */
class ArticleItemViewModel(
    @JvmField val article: Article,
    @JvmField val labels: StateFlow<List<Label>>,
    @JvmField val bookmarked: StateFlow<Boolean>,
) {

    /**
     * What a page reports to the pager's ViewModel.
     */
    interface ArticleListener {
        fun onBookmarkClick(article: Article)
        fun onItemBookmark(article: ArticleItemViewModel)
        fun onActionClick(article: Article, action: MenuItem)
        fun onLabelClick(label: LabelLayout.Label)
    }
}
