package item

import app.ui.lists.SelectableItemAdapter
import com.alvolio.app.R
import com.alvolio.persistence.model.Article
import com.alvolio.persistence.model.Label
import kotlinx.coroutines.flow.StateFlow

/**
 * A saved story row (item_press_release_bookmark): the story, whether it is still saved and its
 * labels, both following the database.
 */
open class PressReleaseItemViewModel(
    @JvmField val article: Article,
    @JvmField val bookmarked: StateFlow<Boolean>,
    @JvmField val labels: StateFlow<List<Label>>,
) : SelectableItemAdapter.SelectableItem {

    override fun getLayoutId(): Int = R.layout.item_press_release_bookmark
}
