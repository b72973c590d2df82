package app.items

import app.ui.lists.SelectableItemAdapter
import com.alvolio.app.R
import com.alvolio.app.widget.TimeTextView
import com.alvolio.persistence.model.Article

/**
 * A row of the live feed: the article and how its age reads.
 */
open class ArticleItem(
    @JvmField val article: Article,
    @JvmField val template: TimeTextView.TimeTemplate,
) : SelectableItemAdapter.SelectableItem {

    override fun getLayoutId(): Int = R.layout.item_press_release_live
}
