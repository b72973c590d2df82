package colors

import app.ui.lists.SelectableItemAdapter
import com.alvolio.app.R

/**
 * A colour a label can take. The id is the ARGB value stored in the label's colour column, so
 * [color] and [id] are the same number; white (-1) is drawn outlined.
 */
class LabelColor(@JvmField val color: Int) : SelectableItemAdapter.SelectableItem {

    val id: Int get() = color

    override fun getLayoutId(): Int = R.layout.item_label_color

    companion object {
        /**
         * The colours the label edit dialog offers, in the order shown.
         */
        @JvmField
        val ALL = listOf(
            -1,
            0xFFE53935.toInt(),
            0xFFFB8C00.toInt(),
            0xFFFDD835.toInt(),
            0xFF43A047.toInt(),
            0xFF1E88E5.toInt(),
            0xFF8E24AA.toInt(),
            0xFF6D4C41.toInt(),
        ).map { LabelColor(it) }
    }
}
