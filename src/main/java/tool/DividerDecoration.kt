package tool

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A list divider drawn with [drawableRes], or with [drawable] when one is given.
 */
class DividerDecoration(
    context: Context,
    orientation: Int,
    @DrawableRes drawableRes: Int,
    drawable: Drawable?
) : DividerItemDecoration(context, orientation) {

    init {
        (drawable ?: ContextCompat.getDrawable(context, drawableRes))?.let { setDrawable(it) }
    }
}
