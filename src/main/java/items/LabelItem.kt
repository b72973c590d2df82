package items

import app.ui.lists.SelectableItemAdapter
import com.alvolio.app.R
import model.Headline

/**
 * A section heading row of saved stories (item_label_headline).
 */
class LabelItem(id: String, title: String, icon: Int = 0) :
    Headline(id, title, icon), SelectableItemAdapter.SelectableItem {

    /**
     * The constructor with a mask of the arguments left to their defaults (4: the icon), as Java
     * callers reach the default.
     */
    constructor(id: String, title: String, icon: Int, defaults: Int) :
        this(id, title, if (defaults and 4 != 0) 0 else icon)

    override fun getLayoutId(): Int = R.layout.item_label_headline

    override fun equals(other: Any?): Boolean =
        other is LabelItem && other.id == id && other.title == title && other.iconRes == iconRes

    override fun hashCode(): Int = (id.hashCode() * 31 + title.hashCode()) * 31 + iconRes
}

/**
 * The placeholder row of an empty label section (item_label_empty).
 */
object EmptyItem : SelectableItemAdapter.SelectableItem {
    override fun getLayoutId(): Int = R.layout.item_label_empty
}
