package theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

object ThemeColors {

    /**
     * The colour the context's theme gives [attr], whether it names a colour resource or holds
     * the colour itself.
     */
    @JvmStatic
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /**
     * Whether dark text reads better than light text on [color].
     */
    @JvmStatic
    fun isLight(@ColorInt color: Int): Boolean = ColorUtils.calculateLuminance(color) > 0.5
}
