package viewmodels

import android.view.MenuItem
import androidx.palette.graphics.Palette
import app.ui.lists.SelectableItemAdapter
import com.alvolio.app.R
import com.alvolio.app.widget.LabelLayout
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One page of the article detail pager: the article, its labels and whether it is saved, both
 * following the database. The class stands here under the name the Java bindings use; Kotlin
 * callers also name it `app.item.ArticleItemViewModel` and the other aliases.
 */
class ArticleDetailViewModel(
    @JvmField val article: Article,
    @JvmField val labels: StateFlow<List<Label>>,
    @JvmField val bookmarked: StateFlow<Boolean>,
) : SelectableItemAdapter.SelectableItem {

    /** A page is a fragment_article_detail row, also in the promo screen's list. */
    override fun getLayoutId(): Int = R.layout.fragment_article_detail

    /**
     * The colours of the page's image, once it has loaded; the toolbar tint and the status bar
     * follow it.
     */
    @JvmField
    val palette = MutableStateFlow<Palette?>(null)

    /**
     * What a page reports to the pager's ViewModel.
     */
    interface ArticleListener {
        fun onBookmarkClick(article: Article)
        fun onItemBookmark(article: ArticleDetailViewModel)
        fun onActionClick(article: Article, action: MenuItem)
        fun onLabelClick(label: LabelLayout.Label)
    }
}
