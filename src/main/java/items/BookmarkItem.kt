package items

import app.ui.lists.SelectableItemAdapter
import com.alvolio.app.R
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Bookmark
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.StateFlow

/**
 * A saved story in the label list, with whether it is still saved and its labels, both following
 * the database.
 */
class BookmarkItem(
    bookmark: Bookmark,
    isBookmark: StateFlow<Boolean>,
    @JvmField val labels: StateFlow<List<Label>>,
) : SelectableItemAdapter.SelectableItem {

    @JvmField
    val article: Article = bookmark

    @JvmField
    val bookmarked: StateFlow<Boolean> = isBookmark

    override fun getLayoutId(): Int = R.layout.item_press_release_bookmark
}
