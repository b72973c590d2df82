package util

import android.content.res.Resources
import android.util.TypedValue

/**
 * Density-independent pixels to pixels, with the display's density.
 */
object MathUtils {

    @JvmStatic
    fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

    @JvmStatic
    fun dpInt(value: Int): Int = dp(value.toFloat()).toInt()
}
